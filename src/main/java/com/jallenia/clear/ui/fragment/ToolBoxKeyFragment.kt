/*
 * Presents a grid of cleaning and checking tools: initView binds each tile to a handler that logs
 * an analytics event and then opens a tool screen, or, when a permission is missing, posts a tips
 * dialog whose callback holds this fragment. Most tile gates test all-files access. The
 * notification tile tests notification access, and the uninstall path also checks the usage-stats
 * app-op. The optimize and safety tiles go through runKeyScan, which brings fileItems and
 * displayItems into line with the cached "APP_KEY" list before one of two private handlers builds
 * an animated dialog from displayItems. The phone-speed tile starts a background job on IO and
 * gives its Deferred and two shared float holders to the dialog's request action. Two pieces of
 * state persist beyond a single click: the two lists and ClickThrottle.lastClickTime.
 */
package com.jallenia.clear.ui.fragment

import app.ad2.AdLoaders
import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import callback.NotificationListenerLambda
import callback.NotificationPermissionLambda
import app.callback.ShowActionLambda
import callback.SlowOptimizeLambda
import app.callback.SpeedClickJob
import app.callback.SpeedLaunchAction
import app.callback.ToolBoxPermissionLambda
import callback.UsagePermissionLambda
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.App
import com.jallenia.clear.databinding.FragmentToolBoxKeyBinding
import com.jallenia.clear.dialog.AnimationViewDialog
import com.jallenia.clear.ui.activity.ApkCleanerActivity
import com.jallenia.clear.ui.activity.AppUninstallActivity
import com.jallenia.clear.ui.activity.CleanAdPlugScanActivity
import com.jallenia.clear.ui.activity.KeyAlbumCleanActivity
import com.jallenia.clear.ui.activity.KeyEmptyFolderScanActivity
import com.jallenia.clear.ui.activity.MainDepthClearActivity
import com.jallenia.clear.ui.activity.MainImageClearActivity
import com.jallenia.clear.ui.activity.MainVideoClearActivity
import com.jallenia.clear.ui.activity.QQClearActivity
import com.jallenia.clear.ui.activity.RootScanActivity
import com.jallenia.clear.ui.activity.SlimmingDownActivity
import com.jallenia.clear.ui.activity.WXClearActivity
import com.didichuxing.doraemonkit.util.LogUtils
import com.umeng.analytics.MobclickAgent
import com.whxm.memorycleanerking.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.async
import dialog.DialogUtils
import dialog.NeverDeniedTipsDialogTask
import dialog.PermissionTipsDialogTask
import model.FileItem
import analytics.AnalyticsConstants
import ext.click
import kotlin.jvm.internal.Ref
import animation.PermissionChecker
import app.util.ClickThrottle
import app.util.FileCacheManager
import app.util.NotificationAccessHelper

/**
 * Hosted fragment whose tool tiles are all wired in initView; the cast-based dialog code below
 * expects an AppCompatActivity host and throws ClassCastException otherwise.
 */
class ToolBoxKeyFragment : BaseLazyFragment<BaseViewModel<*>, FragmentToolBoxKeyBinding>() {

    /**
     * Copies of the cached "APP_KEY" entries, rebuilt by runKeyScan as new FileItem objects
     * holding only each path.
     */
    @JvmField
    val fileItems = ArrayList<FileItem>()
    /**
     * List handed to the scan dialogs; after runKeyScan it holds the same FileItem instances as
     * fileItems, since addAll copies references.
     */
    @JvmField
    val displayItems = ArrayList<FileItem>()



    override fun getLayoutId(): Int = R.layout.fragment_tool_box_key



    /**
     * Left empty, so nothing is loaded in this step; only lazyLoadData does work.
     */
    override fun loadData() {
    }

    override fun lazyLoadData() {
        // Places a feed ad into flAdContainer, using the host activity as the loader context.
        AdLoaders.loadFeedAd(requireActivity(), binding.flAdContainer)
    }

    @JvmField
    var activityManager: ActivityManager? = null

    override fun initView() {
        if (activityManager == null) { // 防止重复创建
            activityManager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        }

        // Each tile is registered through the click extension with a 2000 ms argument, and the
        // same value is used for every tile.
        binding.layoutWxClean.click(2000L) {
            try {
                // Analytics is wrapped in try/catch so a logging or reporting failure only prints
                // a stack trace and never stops the navigation that follows.
                LogUtils.e("MobClickEvent", "wechat_cleaning_click")
                MobclickAgent.onEvent(App.globalContext, "wechat_cleaning_click", AnalyticsConstants.eventParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val context = requireContext()
            val intent = Intent(context, WXClearActivity::class.java)
            // The extra carries the four-character text "null", not a null value, so the receiver
            // sees a non-null string.
            intent.putExtra("adType", "null")
            context.startActivity(intent)
        }
        binding.layoutQqClean.click(2000L) {
            try {
                LogUtils.e("MobClickEvent", "qq_clean_click")
                MobclickAgent.onEvent(App.globalContext, "qq_clean_click", AnalyticsConstants.eventParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val context = requireContext()
            val intent = Intent(context, QQClearActivity::class.java)
            intent.putExtra("adType", "null")
            context.startActivity(intent)
        }
        binding.tvPhoneSpeed.click(2000L) {
            try {
                LogUtils.e("MobClickEvent", "cellphone_accelerate_click")
                MobclickAgent.onEvent(App.globalContext, "cellphone_accelerate_click", AnalyticsConstants.eventParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Both holders start at 0f and are shared by reference: the background job and the
            // dialog's request action get the same two objects, so values one writes are visible
            // to the other.
            val speedBeforeUsage = Ref.FloatRef()
            val speedAfterUsage = Ref.FloatRef()
            // 启动异步计算
            val speedJob = lifecycleScope.async(kotlinx.coroutines.Dispatchers.IO) {
                SpeedClickJob(speedBeforeUsage, speedAfterUsage, this@ToolBoxKeyFragment).execute()
            }
            // 宿主需为 AppCompatActivity
            requireActivity() as AppCompatActivity
            parentFragmentManager
            // The path list is read straight from the "APP_KEY" cache, not from fileItems or
            // displayItems, so this dialog does not depend on runKeyScan having run;
            // SpeedLaunchAction receives the Deferred so it can await the job's outcome.
            DialogUtils.setDialogData(
                true,
                true,
                true,
                "手机加速",
                "tag_speed",
                "lottie_phone_speed_up.json",
                "lottie_success.json",
                "清理完成,60秒后效果更佳哦~",
                FileCacheManager.instance.getCachedList("APP_KEY").map { it.path },
                onRequest = SpeedLaunchAction(
                    this,
                    speedJob,
                    speedBeforeUsage,
                    speedAfterUsage
                )
            )

        }
        binding.tvImgClean.click(2000L) {
            try {
                LogUtils.e("MobClickEvent", "picture_clear_click")
                MobclickAgent.onEvent(App.globalContext, "picture_clear_click", AnalyticsConstants.eventParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startActivity(Intent(requireContext(), MainImageClearActivity::class.java))
        }
        binding.tvVideoClean.click(2000L) {
            try {
                LogUtils.e("MobClickEvent", "video_clear_click")
                MobclickAgent.onEvent(App.globalContext, "video_clear_click", AnalyticsConstants.eventParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startActivity(Intent(requireContext(), MainVideoClearActivity::class.java))
        }
        binding.tvPushClean.click(2000L) {
            try {
                LogUtils.e("MobClickEvent", "notification_cleaning_click")
                MobclickAgent.onEvent(App.globalContext, "notification_cleaning_click", AnalyticsConstants.eventParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Two permissions are checked in turn: the helper's notification check first, then
            // whether this package appears among the enabled notification listeners.
            if (NotificationAccessHelper.isNotificationEnabled(requireContext())) {
                // 检查本应用是否已获得通知使用权
                val packageName = App.globalContext.packageName
                // The secure setting holds the enabled listener components as one string; it may
                // be null when none are set.
                val string = Settings.Secure.getString(
                    App.globalContext.contentResolver,
                    "enabled_notification_listeners"
                )
                // A null setting leaves the flag false, so the user is sent to the permission tips
                // instead of the scan.
                var isListenerEnabled = false
                if (string != null) {
                    // A plain substring test: any listener entry containing this package name
                    // counts as enabled.
                    isListenerEnabled = string.contains(packageName)
                }
                if (isListenerEnabled) {
                    showNotificationScanDialog()
                } else {
                    val context = requireContext()
                    // The leading 1 is passed through unchanged; the callback also keeps this
                    // fragment so it can act on it later.
                    val callback = NotificationListenerLambda(1, this)
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.fragment_request_useage_permission_dialog, null)
                    // The context from requireContext is cast to the host activity; the dialog is
                    // posted only while that activity is not finishing.
                    val activity = context as AppCompatActivity
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionTipsDialogTask(context, false, "通知权限", view, null, callback)
                        )
                    }
                }
            }else{
                val context = requireContext()
                // Reached when the helper reports notifications off; a different callback type is
                // used here than in the listener branch.
                val callback = NotificationPermissionLambda(this)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.fragment_request_useage_permission_dialog, null)
                val activity = context as AppCompatActivity
                if (!activity.isFinishing) {
                    activity.runOnUiThread(
                        PermissionTipsDialogTask(context, false, "通知权限", view, null, callback)
                    )
                }
            }

        }
        binding.tvApkClick.click(2000L) {
            try {
                LogUtils.e("MobClickEvent", "installation_package_cleaning_click")
                MobclickAgent.onEvent(App.globalContext, "installation_package_cleaning_click", AnalyticsConstants.eventParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startActivity(Intent(requireContext(), ApkCleanerActivity::class.java))
        }
        binding.tvRootClean.click(2000L) {
            // All-files access gates this tile; without it the never-denied tips dialog is shown
            // instead of the scan screen.
            if (PermissionChecker.isGranted(App.globalContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            ) {
                val context = requireContext()
                context.startActivity(Intent(context, RootScanActivity::class.java))
            } else {
                // 未授权时弹出权限引导
                val context = requireContext()
                val callback = RootCleanPermissionCallback(this)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_never_denied_tips, null)
                val activity = context as AppCompatActivity
                if (!activity.isFinishing) {
                    // A fresh empty ObjectRef is passed each time, so each tips dialog gets its
                    // own holder for its Dialog reference.
                    activity.runOnUiThread(NeverDeniedTipsDialogTask(context, view, Ref.ObjectRef<android.app.Dialog?>(), callback))
                }
            }

        }
        binding.tvEmptyFolder.click(2000L) {
            if (PermissionChecker.isGranted(App.globalContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            ) {
                val context = requireContext()
                context.startActivity(Intent(context, KeyEmptyFolderScanActivity::class.java))
            } else {
                val context = requireContext()
                val callback = EmptyFolderPermissionCallback(this)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_never_denied_tips, null)
                val activity = context as AppCompatActivity
                if (!activity.isFinishing) {
                    activity.runOnUiThread(NeverDeniedTipsDialogTask(context, view, Ref.ObjectRef<android.app.Dialog?>(), callback))
                }
            }
        }
        binding.tvPhoneClean.click(2000L) {
            try {
                LogUtils.e("MobClickEvent", "cellphone_slimming_click")
                MobclickAgent.onEvent(App.globalContext, "cellphone_slimming_click", AnalyticsConstants.eventParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startActivity(Intent(requireContext(), SlimmingDownActivity::class.java))
        }
        binding.tvDeepClean.click(2000L) {
            try {
                LogUtils.e("MobClickEvent", "profundity_clean_click")
                MobclickAgent.onEvent(App.globalContext, "profundity_clean_click", AnalyticsConstants.eventParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Opened for a result under request code 1005, unlike the other tiles, which start
            // their screens without one.
            startActivityForResult(Intent(requireContext(), MainDepthClearActivity::class.java), 1005)
        }
        binding.layoutOptimize.click(2000L) {
            // The interstitial load is requested before the permission check, so it happens
            // whether or not the scan goes ahead.
            AdLoaders.loadInterstitialAd(requireActivity())
            if (PermissionChecker.isGranted(App.globalContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                // Type 0 selects the optimize handler inside runKeyScan.
                runKeyScan(0)
            } else {
                val context = requireContext()
                val callback = OptimizePermissionCallback(this)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_never_denied_tips, null)
                val activity = context as AppCompatActivity
                if (!activity.isFinishing) {
                    activity.runOnUiThread(NeverDeniedTipsDialogTask(context, view, Ref.ObjectRef<android.app.Dialog?>(), callback))
                }
            }
        }
        binding.layoutSafeCheck.click(2000L) {
            AdLoaders.loadInterstitialAd(requireActivity())
            if (PermissionChecker.isGranted(App.globalContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                // Type 1 selects the safety-check handler inside runKeyScan.
                runKeyScan(1)
            } else {
                val context = requireContext()
                val callback = SafeCheckPermissionCallback(this)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_never_denied_tips, null)
                val activity = context as AppCompatActivity
                if (!activity.isFinishing) {
                    activity.runOnUiThread(NeverDeniedTipsDialogTask(context, view, Ref.ObjectRef<android.app.Dialog?>(), callback))
                }
            }
        }
        binding.tvUninstallApp.click(2000L) {
            if (PermissionChecker.isGranted(App.globalContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                // Once storage access is granted, the uninstall path still has its own
                // repeat-click check and a usage-stats check.
                handleUninstallClick()
            } else {
                val context = requireContext()
                val callback = UninstallPermissionCallback(this)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_never_denied_tips, null)
                val activity = context as AppCompatActivity
                if (!activity.isFinishing) {
                    activity.runOnUiThread(NeverDeniedTipsDialogTask(context, view, Ref.ObjectRef<android.app.Dialog?>(), callback))
                }
            }
        }
        binding.tvAdClean.click(2000L) {
            if (PermissionChecker.isGranted(App.globalContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                // Uses the activity's own start helper instead of building an Intent here.
                CleanAdPlugScanActivity.start(requireContext())
            } else {
                val context = requireContext()
                val callback = AdCleanPermissionCallback(this)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_never_denied_tips, null)
                val activity = context as AppCompatActivity
                if (!activity.isFinishing) {
                    activity.runOnUiThread(NeverDeniedTipsDialogTask(context, view, Ref.ObjectRef<android.app.Dialog?>(), callback))
                }
            }
        }
        binding.tvOldImgClean.click(2000L) {
            if (PermissionChecker.isGranted(App.globalContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                val context = requireContext()
                context.startActivity(Intent(context, KeyAlbumCleanActivity::class.java))
            } else {
                val context = requireContext()
                val callback = AlbumCleanPermissionCallback(this)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_never_denied_tips, null)
                val activity = context as AppCompatActivity
                if (!activity.isFinishing) {
                    activity.runOnUiThread(NeverDeniedTipsDialogTask(context, view, Ref.ObjectRef<android.app.Dialog?>(), callback))
                }
            }

        }
    }

    /**
     * Public entry point for the two scan dialogs; the private handlers read displayItems, so the
     * syncing below must run first. Example: cache paths [a,b,c] and fileItems [a,b] differ, so
     * fileItems becomes three new items a,b,c; displayItems then differs too and is refilled. An
     * empty cache leaves both lists empty, and the dialog gets an empty path list. A type other
     * than 0 or 1 still syncs the lists but shows nothing.
     */
    fun runKeyScan(type: Int) {
        // The list is rebuilt only when its paths differ from the cached paths.
        if (fileItems.map { it.path } != FileCacheManager.instance.getCachedList("APP_KEY").map { it.path }) {
            // Clearing before refilling keeps paths from piling up across repeated clicks.
            fileItems.clear()
            FileCacheManager.instance.getCachedList("APP_KEY")
                .forEach { fileItem ->
                    fileItems.add(FileItem(fileItem.path))
                }
        }
        // Paths are compared again so that displayItems is refilled from fileItems whenever it is
        // out of step with them.
        if (displayItems.map { it.path } != fileItems.map { it.path }) {
            // Filled from fileItems, not from the cache, so both lists hold the same objects
            // afterwards.
            displayItems.clear()
            displayItems.addAll(fileItems)
        }

        when (type) {
            0 -> handleToolsCLick()
            1 -> handleTwoToolsCLick()
        }
    }

    /**
     * Reached only through runKeyScan with type 0 and depends on displayItems being synced first.
     */
    private fun handleToolsCLick() {
        try {
            LogUtils.e("MobClickEvent", "kartun_optimize_click")
            MobclickAgent.onEvent(App.globalContext, "kartun_optimize_click", AnalyticsConstants.eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 宿主需为 AppCompatActivity
        requireActivity() as AppCompatActivity
        parentFragmentManager
        // Three boolean flags (false, false, true), then the title text, the dialog tag "INSPECT",
        // two animation assets, the completion text, the synced paths and the callback; the 1
        // given to SlowOptimizeLambda is passed through as is.
        DialogUtils.setDialogData(
            false, false, true,
            "卡慢优化检测中....",
            "INSPECT",
            "lottie_slow_optimize.json",
            "lottie_reward.json",
            "优化完成",
            displayItems.map { it.path },
            SlowOptimizeLambda(this, 1)
        )
    }

    /**
     * Reached only through runKeyScan with type 1; builds the dialog directly instead of going
     * through DialogUtils.
     */
    private fun handleTwoToolsCLick() {
        try {
            LogUtils.e("MobClickEvent", "security_detection_click")
            MobclickAgent.onEvent(App.globalContext, "security_detection_click", AnalyticsConstants.eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val dialog = AnimationViewDialog(requireActivity() as AppCompatActivity)
        // displayItems itself is passed, not a copy, so a later runKeyScan that clears and refills
        // it changes the list this dialog object holds.
        dialog.setContentData(
            mainLottieFile = "lottie_inspect.json",
            secondLottieFile = "lottie_good.json",
            secondResult = "",
            appList = displayItems
        )
        // Uses the same tag as the optimize dialog, "INSPECT", and ends with a callback that holds
        // this fragment.
        dialog.showAnimated(
            fragmentManager = parentFragmentManager,
            tag = "INSPECT",
            isTopTips = false,
            tips = "敏感权限检测中....",
            isSecondaryMode = false,
            isQuickFinish = false,
            finishCallback = ToolBoxPermissionLambda(this)
        )
    }


    //垃圾通知扫描
    fun showNotificationScanDialog() {
        // Called from the notification tile once the listener permission is present; the dialog
        // needs an AppCompatActivity host.
        val dialog = AnimationViewDialog(requireActivity() as AppCompatActivity)
        dialog.setContentData(
            mainLottieFile = "lottie_notification.json",
            secondLottieFile = "lottie_good.json",
            secondResult = "",
            appList = ArrayList()
        )
        dialog.showAnimated(
            fragmentManager = parentFragmentManager,
            tag = "tag_notification",
            isTopTips = false,
            tips = "垃圾通知查找中...",
            isSecondaryMode = false,
            isQuickFinish = false,
            finishCallback = { ShowActionLambda(0, this)() }
        )
    }



    /**
     * Public so permission callbacks holding the fragment can call it; it runs again through the
     * same repeat-click check.
     */
    fun handleUninstallClick() {
        try {
            LogUtils.e("MobClickEvent", "uninstall_app_click")
            MobclickAgent.onEvent(App.globalContext, "uninstall_app_click", AnalyticsConstants.eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 1秒内的重复点击不处理
        val currentTimeMillis = System.currentTimeMillis()
        // ClickThrottle keeps the last time across calls and instances. Example: last 10 000, now
        // 10 800, gap 800 < 1000, so the click is ignored.
        val isFastClick = currentTimeMillis - ClickThrottle.lastClickTime < 1000L
        // The stamp is updated even for ignored clicks, so taps kept closer than 1000 ms apart
        // keep being ignored; a tap at 11 900 after one at 10 800 goes through.
        ClickThrottle.lastClickTime = currentTimeMillis
        if (!isFastClick) {
            // checkOpNoThrow reports a mode instead of throwing when the usage-stats op cannot be
            // checked.
            val appOps = App.globalContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val result = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                App.globalContext.packageName
            )

            // Only MODE_ALLOWED opens the uninstall screen; MODE_DEFAULT, MODE_IGNORED and the
            // rest all lead to the permission tips.
            if (result == AppOpsManager.MODE_ALLOWED) {
                startActivity(Intent(requireContext(), AppUninstallActivity::class.java))
            } else {
                val context = requireContext()
                val callback = UsagePermissionLambda(1, this)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.fragment_request_useage_permission_dialog, null)
                val activity = context as AppCompatActivity
                if (!activity.isFinishing) {
                    activity.runOnUiThread(
                        PermissionTipsDialogTask(context, false, "使用情况", view, null, callback)
                    )
                }
            }
        }
    }


}
