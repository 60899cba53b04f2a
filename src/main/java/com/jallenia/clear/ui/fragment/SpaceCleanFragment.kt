/*
 * Shows storage usage and a set of cleanup entry points. Each entry is gated on the all-files
 * storage permission. Every button and card tap in initView passes its own action to
 * requestStoragePermissionThen. When MANAGE_EXTERNAL_STORAGE is held, that method runs the action
 * at once through SpaceCleanPermissionAction; otherwise it posts a tips dialog that is handed the
 * same action. onResume repeats the permission check and only then fills in the used/total storage
 * text, so without the permission those views keep their previous text. A feed ad goes into
 * mustAdFl from lazyLoadData.
 */
package com.jallenia.clear.ui.fragment

import animation.PermissionChecker
import app.ad2.AdLoaders
import app.callback.PermissionLambda
import app.callback.SpaceCleanPermissionAction
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.App
import com.jallenia.clear.databinding.FragmentSpaceCleanBinding
import com.whxm.memorycleanerking.R
import ext.onclick
import dialog.PermissionTipRunnable
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity

class SpaceCleanFragment : BaseLazyFragment<BaseViewModel<*>, FragmentSpaceCleanBinding>() {

    /**
     * Read when the fragment object is built, from the platform's own status_bar_height dimension.
     * If the identifier lookup returns 0, getDimensionPixelSize throws
     * Resources.NotFoundException.
     */
    val statusBarHeight: Int = Resources.getSystem().let { system ->
        system.getDimensionPixelSize(
            system.getIdentifier("status_bar_height", "dimen", "android")
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_space_clean
    }

    override fun initView() {
        binding.mustSpaceClean1Any.onclick(2000L) {
            requestStoragePermissionThen(this, SpaceCleanAction1(this))
        }

        binding.mustSpaceClean2Any.onclick(2000L) {
            requestStoragePermissionThen(this, SpaceCleanAction2(this))
        }

        binding.mustSpaceClean3Any.onclick(2000L) {
            requestStoragePermissionThen(this, SpaceCleanAction3(this))
        }

        binding.mustSpaceClean4Any.onclick(2000L) {
            requestStoragePermissionThen(this, SpaceCleanAction4(this))
        }

        binding.mustSpaceClean5Any.onclick(2000L) {
            requestStoragePermissionThen(this, SpaceCleanAction5(this))
        }

        binding.root.findViewById<View>(R.id.state_top)?.apply {
            //初始化布局
            val layoutParams = this.layoutParams
            // Reassigning layoutParams requests a new layout, so it is done only when the spacer's
            // height differs from the status bar height.
            if (layoutParams.height != statusBarHeight) {
                layoutParams.height = statusBarHeight
                this.layoutParams = layoutParams
            }
        }

        // The cards are found with findViewById and a safe call, so if a layout lacks one of these
        // ids, that card simply gets no handler.
        binding.root.findViewById<View>(R.id.scl_space_clean_1)?.onclick(2000L) {
            requestStoragePermissionThen(this, SpaceCleanCardAction1(this))
        }
        binding.root.findViewById<View>(R.id.scl_space_clean_2)?.onclick(2000L) {
            requestStoragePermissionThen(this, SpaceCleanCardAction2(this))
        }

        binding.root.findViewById<View>(R.id.scl_space_clean_4)?.onclick(2000L) {
            requestStoragePermissionThen(this, SpaceCleanCardAction4(this))
        }
        binding.root.findViewById<View>(R.id.scl_space_clean_5)?.onclick(2000L) {
            requestStoragePermissionThen(this, SpaceCleanCardAction5(this))
        }
    }

    override fun lazyLoadData() {
        AdLoaders.loadFeedAd(
            requireActivity(),
            binding.mustAdFl,
        )
    }


    companion object {
        @JvmStatic
        fun requestStoragePermissionThen(
            fragment: SpaceCleanFragment,
            doAfter: () -> Unit
        ) {
            val permissionAction = SpaceCleanPermissionAction(fragment, doAfter)
            if (PermissionChecker.check(App.getGlobalContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                permissionAction.invoke()
            } else {
                // Without the permission, show the tips dialog first
                val context = fragment.requireContext()
                val permissionLambda = PermissionLambda(0, permissionAction)
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_never_denied_tips, null)
                // The cast throws ClassCastException if the host context is not an
                // AppCompatActivity. The isFinishing check keeps the dialog from being posted to
                // an activity that is closing.
                val activity: Activity = context as AppCompatActivity
                if (!activity.isFinishing) {
                    activity.runOnUiThread(PermissionTipRunnable(context, view, Ref.ObjectRef<Any?>(), permissionLambda))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        if (PermissionChecker.check(App.getGlobalContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // Integer division truncates both sizes to whole GiB before subtracting. For example,
            // 45.7 GiB free of 119.2 GiB gives free 45, total 119 and used 74, and 74.0 / 119.0 *
            // 100 = 62.18 shows as 62%. If total truncates to 0, the division is 0.0 / 0.0 = NaN,
            // and toInt() turns that into 0%.
            val free = requireContext().filesDir.freeSpace / (1024 * 1024 * 1024)
            val total = requireContext().filesDir.totalSpace / (1024 * 1024 * 1024)
            val xx = total - free
            val storageSpace = "$xx GB/${total} GB"

            val storageProgress =
                "${(xx * 1.0 / (total * 1.0) * 100).toInt()}%"

            binding.tvStorageSpace.text = storageSpace
            binding.tvStorageProgress.text = storageProgress
        }

    }
}
