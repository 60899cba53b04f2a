/*
 * Shows a tools screen where each tile, through an onClick with 2000 passed, loads a video ad and
 * hands an action object holding this fragment to it as onAdFinished. A feed ad is loaded into
 * flAd on lazy load, and the status bar uses light font on every resume. The companion helpers are
 * called with the fragment. requestStoragePermission runs the action at once when
 * MANAGE_EXTERNAL_STORAGE is held and otherwise posts a permission tip dialog. refreshAppList
 * rebuilds appItems from the cached app list.
 */
package com.jallenia.clear.ui.fragment

import android.app.Dialog
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.ad2.AdLoaders
import dialog.PermissionTipRunnable
import event.PowerCoolingStepEvent
import ext.onClick
import model.FileItem
import animation.PermissionChecker
import app.util.FileCacheManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.App
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.FragmentMfToolBinding
import com.gyf.immersionbar.ktx.immersionBar
import com.whxm.memorycleanerking.R
import kotlin.jvm.internal.Ref

class MFToolsFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMfToolBinding>() {

    /**
     * One FileItem per cached app icon, filled only by refreshAppList.
     */
    val appItems = ArrayList<FileItem>()
    val pendingItems = ArrayList<FileItem>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_mf_tool
    }

    /**
     * Returning true registers the fragment with EventBus, so onFunctionFinished receives
     * PowerCoolingStepEvent on the main thread.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initView() {
        // Every tile below follows this pattern; only the bound view and the action class passed
        // as onAdFinished differ.
        getBinding().tvGoThin.onClick(2000) {
            AdLoaders.loadVideoAd(
                requireActivity(),
                onAdFinished = NotificationGrantCallback(this)
            )
        }

        getBinding().llSjjs.onClick(2000) {
            AdLoaders.loadVideoAd(
                requireActivity(),
                onAdFinished = DeleteCacheGrantCallback(this)
            )
        }

        getBinding().llDcjw.onClick(2000) {
            AdLoaders.loadVideoAd(
                requireActivity(),
                onAdFinished = DcjwAction(this)
            )
        }

        getBinding().llHdpx.onClick(2000) {
            AdLoaders.loadVideoAd(
                requireActivity(),
                onAdFinished = HdpxAction(this)
            )
        }

        getBinding().llWlcs.onClick(2000) {
            AdLoaders.loadVideoAd(
                requireActivity(),
                onAdFinished = WlcsAction(this)
            )
        }

        getBinding().llEyrjjc.onClick(2000) {
            AdLoaders.loadVideoAd(
                requireActivity(),
                onAdFinished = EyrjjcAction(this)
            )
        }

        getBinding().llSjbd.onClick(2000) {
            AdLoaders.loadVideoAd(
                requireActivity(),
                onAdFinished = VirusScanPermissionAction(this)
            )
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onFunctionFinished(event: PowerCoolingStepEvent){
    }

    override fun lazyLoadData() {
        ///信息流广告
        val adFrame = getBinding().flAd
        AdLoaders.loadFeedAd(requireActivity(), adFrame)
    }

    override fun onResume() {
        super.onResume()
        this.immersionBar {
            statusBarDarkFont(false)
        }
    }

    companion object {
        fun requestStoragePermission(
            fragment: MFToolsFragment,
            action: () -> Unit
        ) {
            // The check uses App.globalContext, while the dialog below is built from the
            // fragment's own context.
            if (PermissionChecker.hasPermission(
                    App.globalContext,
                    android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
            ) {
                action()
            } else {
                // 未授权时弹出权限提示框
                val context = fragment.requireContext()
                // The action is wrapped so the dialog runnable can run it later; dialogRef starts
                // empty for the runnable to fill.
                val onGranted: () -> Unit = { action() }
                val dialogRef = Ref.ObjectRef<Dialog>()
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_never_denied_tips, null)
                // The hosting activity must be an AppCompatActivity for this cast to succeed.
                val activity = context as AppCompatActivity
                // When the activity is finishing, no dialog is posted and the action never runs.
                if (!activity.isFinishing) {
                    activity.runOnUiThread(PermissionTipRunnable(context, view, dialogRef, onGranted))
                }
            }
        }


        fun refreshAppList(fragment: MFToolsFragment) {
            // Only sizes are compared: with 12 cached apps and 12 items it returns at once without
            // rebuilding.
            if (fragment.appItems.size == FileCacheManager.get()
                    .getCachedList("APP_KEY").size
            ) {
                return
            }
            if (fragment.appItems.isNotEmpty()) {
                fragment.appItems.clear()
            }
            // The rebuild follows cache order and makes one FileItem from each app's icon.
            FileCacheManager.get().getCachedList("APP_KEY").forEach {
                fragment.appItems.add(FileItem(it.icon))
            }
        }
    }
}
