/*
 * Lists four phone tools and opens the matching screen once the all-files storage permission is
 * held. Each button passes a fixed label to openToolAfterPermission. That method calls openTool
 * directly when MANAGE_EXTERNAL_STORAGE is granted. Otherwise it shows a tips dialog carrying a
 * ToolBoxAction built from the fragment and the label. openTool dispatches on the exact same label
 * strings, records an analytics event and starts an activity; the uninstall tool also applies a
 * one-second tap throttle and a usage-access check before it opens. A feed ad is loaded into flAd
 * from lazyLoadData.
 */
package com.jallenia.clear.ui.fragment

import app.callback.DelegateAction
import app.callback.ToolBoxAction
import app.ad2.AdLoaders
import app.util.ClickThrottle
import animation.PermissionChecker
import dialog.DialogRunnable
import dialog.PermissionTipRunnable
import analytics.AnalyticsConstants
import ext.onclick
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.App
import com.jallenia.clear.databinding.FragmentToolBoxBinding
import com.jallenia.clear.ui.activity.ApkCleanerActivity
import com.jallenia.clear.ui.activity.AppUninstallActivity
import com.jallenia.clear.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.clear.ui.activity.SlimmingDownActivity
import com.umeng.analytics.MobclickAgent
import com.whxm.memorycleanerking.R
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity

class ToolBoxFragment : BaseLazyFragment<BaseViewModel<*>, FragmentToolBoxBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_tool_box
    }

    override fun initView() {
        // ImmersionBar is bound to the host activity, with binding.titleBar registered as its
        // title bar.
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(requireActivity())
        immersionBar.titleBar(binding.titleBar)
        immersionBar.init()
        // The label strings passed here are the keys that openTool's when matches on. Changing one
        // on only one side makes that button do nothing.
        binding.tvOtherClear.onclick(2000L) {
            openToolAfterPermission(this, "手机瘦身")
        }
        binding.tvOtherTemp.onclick(2000L) {
            openToolAfterPermission(this, "手机降温")
        }
        binding.tvOtherAppUninstall.onclick(2000L) {
            openToolAfterPermission(this, "软件卸载")
        }
        binding.tvOtherApkDelete.onclick(2000L) {
            openToolAfterPermission(this, "安装包清理")
        }
    }
    override fun lazyLoadData() {
        AdLoaders.loadFeedAd(
            requireActivity(),
            binding.flAd
        )
    }

    companion object {
        @JvmStatic
        fun openToolAfterPermission(fragment: ToolBoxFragment, name: String) {
            if (PermissionChecker.check(
                    App.getGlobalContext(),
                    "android.permission.MANAGE_EXTERNAL_STORAGE"
                )
            ) {
                fragment.openTool(name)
            } else {
                // Without the permission, show the tips dialog first
                val context = fragment.requireContext()
                val toolBoxAction = ToolBoxAction(fragment, name)
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_never_denied_tips, null)
                val activity: Activity = context as AppCompatActivity
                // isFinishing keeps the dialog from being posted to a closing activity. The cast
                // above throws ClassCastException if the host is not an AppCompatActivity.
                if (!activity.isFinishing) {
                    activity.runOnUiThread(PermissionTipRunnable(context, view, Ref.ObjectRef<Any?>(), toolBoxAction))
                }
            }
        }
    }


    fun openTool(name: String) {
        // A name that matches no branch falls through the when, and nothing is opened.
        when (name) {
            "手机瘦身" -> {
                // Logging and event reporting sit in a try/catch, so any exception from them is
                // only printed and the activity below still starts.
                try {
                    com.didichuxing.doraemonkit.util.LogUtils.e("MobClickEvent",
                        "cellphone_slimming_click"
                    )
                    MobclickAgent.onEvent(
                        App.getGlobalContext(),
                        "cellphone_slimming_click",
                        AnalyticsConstants.LABEL
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                startActivity(Intent(requireContext(), SlimmingDownActivity::class.java))
            }
            "手机降温" -> {
                try {
                    com.didichuxing.doraemonkit.util.LogUtils.e("MobClickEvent",
                        "cellphone_cooling_click"
                    )
                    MobclickAgent.onEvent(
                        App.getGlobalContext(),
                        "cellphone_cooling_click",
                        AnalyticsConstants.LABEL
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                startActivity(Intent(requireContext(), PowerCoolingAnimationActivity::class.java))
            }
            "软件卸载" -> {
                try {
                    com.didichuxing.doraemonkit.util.LogUtils.e("MobClickEvent",
                        "uninstall_app_click"
                    )
                    MobclickAgent.onEvent(
                        App.getGlobalContext(),
                        "uninstall_app_click",
                        AnalyticsConstants.LABEL
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Ignore repeated taps within one second
                val currentTimeMillis = System.currentTimeMillis()
                // The timestamp is written even when a tap is rejected, so steady tapping less
                // than a second apart keeps being ignored. For example, a last time of 9,500 and a
                // current time of 10,200 give 700 < 1000, so the tap is ignored and the last time
                // becomes 10,200. lastClickTime lives on ClickThrottle rather than on this
                // fragment, so its value outlasts this call.
                val isFastClick = currentTimeMillis - ClickThrottle.lastClickTime < 1000L
                ClickThrottle.lastClickTime = currentTimeMillis
                if (!isFastClick) {
                    // "appops" is the AppOpsManager service name. checkOpNoThrow reports the
                    // usage-stats mode for this app's uid and package instead of throwing
                    // SecurityException.
                    val appOps = App.getGlobalContext()
                        .getSystemService("appops") as AppOpsManager
                    val mode: Int = appOps.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(),
                        App.getGlobalContext().packageName
                    )
                    // Only MODE_ALLOWED counts as granted; the default, ignored and errored modes
                    // all lead to the usage-access dialog.
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        startActivity(Intent(requireContext(), AppUninstallActivity::class.java))
                    } else {
                        val context = requireContext()
                        // The dialog gets a DelegateAction holding this fragment and a layout
                        // inflated with no parent. The activity guard below matches the one in
                        // openToolAfterPermission.
                        val delegateAction = DelegateAction(0, this)
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.fragment_request_useage_permission_dialog, null)
                        val activity: Activity = context as AppCompatActivity
                        if (!activity.isFinishing) {
                            activity.runOnUiThread(
                                DialogRunnable(context, false, "使用情况", view, null, delegateAction)
                            )
                        }
                    }
                }
            }
            "安装包清理" -> {
                try {
                    com.didichuxing.doraemonkit.util.LogUtils.e("MobClickEvent",
                        "installation_package_cleaning_click"
                    )
                    MobclickAgent.onEvent(
                        App.getGlobalContext(),
                        "installation_package_cleaning_click",
                        AnalyticsConstants.LABEL
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                startActivity(Intent(requireContext(), ApkCleanerActivity::class.java))
            }
        }
    }
}
