/*
 * Shows the result screen after a cleaning task and launches follow-up features from it. loadData
 * reads the title, tips, result text and Lottie asset name from the launching Intent, plays the
 * animation, loads interstitial ads when asked, and makes the back and confirm buttons finish the
 * screen. onResume fills pendingFiles and scannedFiles from the cached "APP_KEY" list when
 * all-files access is granted. Once per instance it then either shows the pending
 * AnimationViewDialog stored in FileCacheManager.resultData or starts data loading.
 * handleFunctionClick maps a feature label to a target screen or scan dialog, and shows a
 * permission prompt first when a required grant is missing.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import android.app.AppOpsManager
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import animation.PermissionChecker
import app.clean.callback.OpenVideoClearAction
import app.clean.callback.ResultApkLauncher
import app.clean.callback.ResultBoostAction
import app.clean.callback.ResultFinishAction
import app.clean.callback.ResultInitDataCoroutine
import app.callback.ShowActionLambda
import app.clean.callback.ResultToMainDepthClear
import app.clean.callback.ResultToNotificationManager
import app.clean.callback.ResultTrashLauncher
import app.clean.callback.ResultUninstallLaunchAction
import app.clean.callback.ScanResultDialogLambda
import app.clean.callback.ShowResultDialogAction
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.App
import com.jallenia.clear.adapter.ResultFunctionAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityResultBinding
import com.jallenia.clear.dialog.AnimationViewDialog
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import dialog.PermissionDialogPresenter
import dialog.PermissionTipRunnable
import prefs.AppPrefs
import util.ClickDebounce
import java.util.Random
import kotlin.jvm.internal.Ref
import model.FileItem
import model.ResultFunctionModel
import app.splash.SplashResultActionRunner
import app.util.ClickThrottle
import app.util.FileCacheManager
import app.util.NotificationAccessHelper

/**
 * The generic BaseViewModel<*> and the binding type go to BaseAdActivity, which drives the
 * getLayoutId, initView and loadData overrides below.
 */
class ResultActivity : BaseAdActivity<BaseViewModel<*>, ActivityResultBinding>() {
    /**
     * Being lateinit, this must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException; the same holds for extraItems, selectedItems and
     * resultAdapter.
     */
    lateinit var cleanItems: ArrayList<ResultFunctionModel>
    lateinit var extraItems: ArrayList<ResultFunctionModel>

    /**
     * Becomes true in onStop and false again in onStart, so it tells whether the screen is
     * currently stopped.
     */
    var isStopped = false
    var isHandled = false
    /**
     * Read once when the activity is constructed and used by initView to size the state_top
     * spacer. If the system has no "status_bar_height" dimen, getIdentifier returns 0 and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    val statusBarHeight: Int = Resources.getSystem()
        .getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )

    // 结果页标题、提示
    var resultTitle = ""
    /**
     * loadData fills this and the two fields below from Intent extras, using "" when an extra is
     * absent.
     */
    var resultLottieName = ""
    var resultTips = ""
    /**
     * Filled from the "resultResult" extra, not from one named "resultText".
     */
    var resultText = ""
    /**
     * This is the four-letter text "null", not a null reference.
     */
    var placeholderText = "null"

    // 扫描/待处理文件列表
    val scannedFiles: ArrayList<FileItem> = ArrayList()
    /**
     * Both lists are filled only in onResume and only while MANAGE_EXTERNAL_STORAGE is granted.
     * pendingFiles is loaded once from the cache, and scannedFiles copies it while scannedFiles is
     * still empty.
     */
    val pendingFiles: ArrayList<FileItem> = ArrayList()

    val selectedApps: ArrayList<ResultFunctionModel> = ArrayList()

    lateinit var selectedItems: ArrayList<ResultFunctionModel>

    /**
     * Set from the "KEY_IS_RESULT_REWARD_VIDEO" extra in loadData; when true, an interstitial ad
     * is loaded.
     */
    var isRewardVideo = false
    /**
     * Set from the "KEY_IS_RESULT" extra; startTargetActivity writes the same two keys for the
     * screen it opens.
     */
    var isFromResult = false
    /** Whether the last recommendation tapped was one of the flagged (scan) features. */
    var hasLoaded = false
    lateinit var resultAdapter: ResultFunctionAdapter

    companion object {
        const val NO_FLAG = 0

        // 按功能名称跳转，缺少权限时先弹出权限提示
        @JvmStatic
        fun handleFunctionClick(activity: ResultActivity, name: String) {
            when (name) {
                "微信清理" -> if (PermissionChecker.isGranted(
                        App.getGlobalContext(),
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    )
                ) {
                    // startTargetActivity also finishes this activity, so the result screen leaves
                    // the back stack.
                    activity.startTargetActivity(WXClearActivity::class.java, false)
                } else {


                    // Inflated with a null parent, so the root's XML layout params take effect
                    // only once the prompt attaches the view.
                    val llKeepGoing =
                        LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)

                    // The prompt is not posted while the activity is finishing; runOnUiThread runs
                    // it at once when called on the main thread.
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionTipRunnable(
                                activity,
                                llKeepGoing,
                                Ref.ObjectRef<Any?>(),
                                { activity.startTargetActivity(WXClearActivity::class.java, false) }
                            )
                        )
                    }

                }

                "垃圾清理" -> if (PermissionChecker.isGranted(
                        App.getGlobalContext(),
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    )
                ) {
                    activity.startTargetActivity(TrashClearActivity::class.java, false)
                } else {
                    val llKeepGoing =
                        LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)

                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionTipRunnable(
                                activity,
                                llKeepGoing,
                                Ref.ObjectRef<Any?>(),
                                ResultTrashLauncher(activity)
                            )
                        )
                    }

                }

                "手机杀毒" -> if (PermissionChecker.isGranted(
                        App.getGlobalContext(),
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    )
                ) {
                    // The virus-scan feature opens a dialog inside this screen instead of starting
                    // another activity.
                    activity.showSafeScan()
                } else {

                    val llKeepGoing =
                        LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)

                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionTipRunnable(
                                activity,
                                llKeepGoing,
                                Ref.ObjectRef<Any?>(),
                                { activity.showSafeScan() }
                            )
                        )
                    }
                }

                "QQ清理" -> if (PermissionChecker.isGranted(
                        App.getGlobalContext(),
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    )
                ) {
                    activity.startTargetActivity(QQClearActivity::class.java, false)
                } else {

                    val llKeepGoing =
                        LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)

                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionTipRunnable(
                                activity,
                                llKeepGoing,
                                Ref.ObjectRef<Any?>(),
                                { activity.startTargetActivity(QQClearActivity::class.java, false) }
                            )
                        )
                    }

                }

                "深度清理" -> {
                    if (PermissionChecker.isGranted(
                            App.getGlobalContext(),
                            "android.permission.MANAGE_EXTERNAL_STORAGE"
                        )
                    ) {
                        activity.startTargetActivity(MainDepthClearActivity::class.java, false)
                    } else {

                        val llKeepGoing =
                            LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)

                        if (!activity.isFinishing) {
                            activity.runOnUiThread(
                                PermissionTipRunnable(
                                    activity,
                                    llKeepGoing,
                                    Ref.ObjectRef<Any?>(),
                                    ResultToMainDepthClear(activity)
                                )
                            )
                        }

                    }
                }

                "软件卸载" -> if (PermissionChecker.isGranted(
                        App.getGlobalContext(),
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    )
                ) {
                    // 1 秒内的重复点击不处理
                    val current = System.currentTimeMillis()
                    // The stored time is updated on every tap, fast or not, so a burst keeps
                    // extending the window. Example: taps at 0, 600 and 1300 ms; the 600 ms tap is
                    // dropped (600 < 1000), and so is the 1300 ms one (700 < 1000).
                    val isFastClick = current - ClickThrottle.lastClickTime < 1_000
                    ClickThrottle.lastClickTime = current
                    if (!isFastClick) {
                        // "appops" is the AppOpsManager service, and checkOpNoThrow returns a mode
                        // instead of throwing. A mode of 0 is AppOpsManager.MODE_ALLOWED, so any
                        // other mode, such as ignored or default, leads to the usage-access
                        // prompt.
                        val mode = (App.getGlobalContext().getSystemService(
                            "appops"
                        ) as AppOpsManager).checkOpNoThrow(
                            "android:get_usage_stats",
                            android.os.Process.myUid(),
                            App.getGlobalContext().packageName
                        )
                        if (mode == 0) {
                            activity.startTargetActivity(AppUninstallActivity::class.java, false)
                        } else {

                            val llKeepGoing =
                                LayoutInflater.from(activity).inflate(
                                    R.layout.fragment_request_useage_permission_dialog,
                                    null
                                )

                            if (!activity.isFinishing) {
                                // The false flag and the "使用情况" label choose the usage-access
                                // version of this prompt; it gets two actions, unlike the
                                // notification prompt below, which passes null first.
                                activity.runOnUiThread(
                                    PermissionDialogPresenter(
                                        activity,
                                        false, "使用情况",
                                        llKeepGoing,
                                        ResultFinishAction(activity),
                                        ResultUninstallLaunchAction(activity)
                                    )
                                )
                            }


                        }
                    }
                } else {
                    val llKeepGoing =
                        LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)

                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionTipRunnable(
                                activity, llKeepGoing,
                                Ref.ObjectRef<Any?>(),
                                { handleFunctionClick(activity, "软件卸载") }
                            )
                        )
                    }
                }

                "安装包清理" -> if (PermissionChecker.isGranted(
                        App.getGlobalContext(),
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    )
                ) {
                    activity.startTargetActivity(ApkCleanerActivity::class.java, false)
                } else {


                    val llKeepGoing =
                        LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)

                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionTipRunnable(
                                activity, llKeepGoing,
                                Ref.ObjectRef<Any?>(),
                                ResultApkLauncher(
                                    activity
                                )
                            )
                        )
                    }

                }

                "通知栏清理" -> if (NotificationAccessHelper.isEnabled(activity)) {
                    // Access counts as granted only when NotificationAccessHelper.isEnabled is
                    // true and the secure setting lists this package. A null setting, meaning no
                    // listener is enabled, counts as not granted.
                    val packageName: String = App.getGlobalContext().packageName
                    val string = Settings.Secure.getString(
                        App.getGlobalContext().contentResolver,
                        "enabled_notification_listeners"
                    )
                    if (string != null && string.contains(packageName)) {
                        activity.showNotificationScan()
                    } else {


                        val llKeepGoing =
                            LayoutInflater.from(activity).inflate(
                                R.layout.fragment_request_useage_permission_dialog,
                                null
                            )

                        if (!activity.isFinishing) {
                            // Both denied paths build the same prompt, with a true flag, the
                            // "通知权限" label, no first action, and a continuation that opens the
                            // notification scan.
                            activity.runOnUiThread(
                                PermissionDialogPresenter(
                                    activity,
                                    true, "通知权限",
                                    llKeepGoing,
                                    null,
                                    { activity.showNotificationScan() }
                                )
                            )
                        }

                    }
                } else {
                    val llKeepGoing =
                        LayoutInflater.from(activity).inflate(
                            R.layout.fragment_request_useage_permission_dialog,
                            null
                        )

                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionDialogPresenter(
                                activity,
                                true, "通知权限",
                                llKeepGoing,
                                null,
                                { activity.showNotificationScan() }
                            )
                        )
                    }

                }

                "视频清理" -> if (PermissionChecker.isGranted(
                        App.getGlobalContext(),
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    )
                ) {
                    activity.startTargetActivity(MainVideoClearActivity::class.java, false)
                } else {

                    val llKeepGoing =
                        LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)

                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionTipRunnable(
                                activity,
                                llKeepGoing,
                                Ref.ObjectRef<Any?>(),
                                OpenVideoClearAction(activity)
                            )
                        )
                    }

                }

                "卡慢优化" -> if (PermissionChecker.isGranted(
                        App.getGlobalContext(),
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    )
                ) {
                    // When access is already granted, the green scan opens directly; the denied
                    // path passes a SplashResultActionRunner with code 2 as its continuation
                    // instead of a lambda.
                    activity.showGreenScan()
                } else {


                    val llKeepGoing =
                        LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)

                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionTipRunnable(
                                activity,
                                llKeepGoing,
                                Ref.ObjectRef<Any?>(),
                                SplashResultActionRunner(activity, 2)
                            )
                        )
                    }

                }

                "手机加速" -> {

                    // 首次生成随机的清理数值并缓存
                    val visitInterior = AppPrefs.get("random", -1)
                    val random = if (visitInterior == -1) {
                        val visit = (Random().nextInt(800) + 200)
                        AppPrefs.put("random", visit)
                        visit
                    } else {
                        visitInterior as Int

                    }

                    activity.supportFragmentManager
                    // This boost dialog gets the same cached "APP_KEY" list that onResume reads,
                    // passed as path strings, and ResultBoostAction as its request callback.
                    DialogUtils.setDialogData(
                        false,
                        false,
                        true,
                        "内存清理加速中...",
                        "tag_speed",
                        "lottie_phone_speed_up.json",
                        "lottie_depth_clear_finish.json",
                        "清理内存${random}MB",
                        FileCacheManager.instance.getCachedList("APP_KEY").map { it.path },
                        onRequest = ResultBoostAction(activity)
                    )
                }
            }
        }
    }

    /**
     * Makes sure the animation-or-loading step in onResume runs only on the first resume of this
     * instance, not on every return to the screen.
     */
    var animationShown = false

    override fun getLayoutId(): Int {
        return R.layout.activity_result
    }

    override fun initView() {
        // 沉浸式状态栏
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        // With dark font set to false, the bar uses light status icons over the layout's top area.
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        // state_top may be missing from the layout, so it is looked up as nullable. Its height is
        // rewritten only when it differs from the status bar height, which avoids an extra layout
        // pass.
        val stateTopView: View? = binding.root.findViewById(R.id.state_top)
        if (stateTopView != null && stateTopView.layoutParams.height != statusBarHeight) {
            val layoutParams = stateTopView.layoutParams
            layoutParams.height = statusBarHeight
            stateTopView.setLayoutParams(layoutParams)
        }
        intent.getBooleanExtra("isFromStartFlow", false)
    }


    override fun loadData() {

        isRewardVideo = intent.getBooleanExtra("KEY_IS_RESULT_REWARD_VIDEO", false)
        isFromResult = intent.getBooleanExtra("KEY_IS_RESULT", false)

        // 页面数据回填
        resultTitle = intent.getStringExtra("resultTitle") ?: ""
        resultTips = intent.getStringExtra("resultTips") ?: ""
        resultLottieName = intent.getStringExtra("resultLottieName") ?: ""
        resultText = intent.getStringExtra("resultResult") ?: ""

        // With no asset name, the animation already set up by the layout plays; otherwise
        // setAnimation loads the named JSON from assets before playback.
        if (resultLottieName.isEmpty()) {
            binding.lottieView.playAnimation()
        } else {
            binding.lottieView.setAnimation(resultLottieName)
            binding.lottieView.playAnimation()
        }

        binding.backImage.setOnClickListener { finish() }


        // 布局中可能没有 iv_back2，找不到时跳过
        val ivBackView: View? = binding.root.findViewById(R.id.iv_back2)
        if (ivBackView != null) {
            ClickDebounce.setOnThrottledClick(ivBackView, 2000L) { finish() }
        }

        binding.confirmButton.setOnClickListener { finish() }

        // This check and the reward flag below are independent, so when both hold,
        // loadInterstitialAd is called twice.
        intent.getStringExtra("needReward")?.let {
            if (it == "needReward") {
                AdLoaders.loadInterstitialAd(this@ResultActivity)
            }
        }

        if (isRewardVideo) {
            AdLoaders.loadInterstitialAd(this@ResultActivity)
        }

        binding.titleText.text = resultTitle
        // The color is applied only for the "com.csxc.cleanhandset" package and only when the text
        // starts with "清理内存". The span runs from index 3 to the end; for "清理内存550MB" (length 9)
        // that is 3..9. SPAN_EXCLUSIVE_INCLUSIVE makes text appended at the end take the same
        // color.
        if (packageName == "com.csxc.cleanhandset" && resultText.startsWith("清理内存")) {
            val str = resultText
            val spannable = SpannableStringBuilder(str)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFB20A")),
                3, resultText.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.resultText.setText(spannable)
        } else {
            binding.resultText.text = resultText
        }
        binding.tipsText.setText(resultTips)
        // Empty tips collapse the view with GONE, so it takes no layout space.
        if (resultTips.isEmpty()) {
            binding.tipsText.visibility = View.GONE
        } else {
            binding.tipsText.visibility = View.VISIBLE
        }

    }


    /**
     * Both branches differ only in the extras. KEY_IS_RESULT and KEY_IS_RESULT_REWARD_VIDEO both
     * carry isFromResultTips, so the reward flag is true exactly when the call comes from the
     * tips. Both then start the target and finish this screen.
     */
    fun startTargetActivity(
        targetClass: Class<*>,
        isFromResultTips: Boolean
    ) {
        if (isFromResultTips) {
            val intent2 = Intent(this@ResultActivity, targetClass).apply {
                putExtra("KEY_IS_RESULT", isFromResultTips)
                putExtra("KEY_IS_RESULT_REWARD_VIDEO", true)
            }
            startActivity(intent2)
            finish()
        } else {
            val intent2 = Intent(this@ResultActivity, targetClass).apply {
                putExtra("KEY_IS_RESULT", isFromResultTips)
                putExtra("KEY_IS_RESULT_REWARD_VIDEO", false)
            }
            startActivity(intent2)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        if (PermissionChecker.isGranted(
                this,
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
        ) {
            // The list is loaded only while empty, so repeated resumes do not add duplicates. Each
            // cached element is cast to FileBean, so an element of another type would throw
            // ClassCastException.
            if (pendingFiles.size == 0) {
                val iterator = FileCacheManager.instance.getCachedList("APP_KEY").iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next() as FileBean
                    pendingFiles.add(FileItem(next.name))
                }
            }
            // scannedFiles gets its copy only once; showSafeScan and showGreenScan repeat this
            // copy in case it was empty then.
            if (scannedFiles.size == 0) {
                scannedFiles.addAll(pendingFiles)
            }
        }
        if (!animationShown) {
            animationShown = true

            // 取出待播放的动画数据，只播放一次
            val cacheManager = FileCacheManager.getInstance()
            // Take-and-clear: resultData is set to null before use, so the pending animation plays
            // at most once even if another screen reads the cache later.
            val callback = cacheManager.resultData
            cacheManager.resultData = null
            if (callback != null) {

                Log.e("ResultActivity", "start animation")

                val dialog = AnimationViewDialog(this)
                // A null main Lottie name becomes "", and the cached data strings are wrapped as
                // FileItem objects for the dialog.
                dialog.setContentData(
                    callback.lottieName ?: "",
                    callback.secondLottieName,
                    callback.secondResult,
                    callback.mDataList.map { FileItem(it) }
                )

                dialog.showAnimated(
                    supportFragmentManager,
                    callback.subTitle,
                    callback.showRewardView,
                    callback.tips,
                    callback.showTypeView,
                    callback.showCleanModel,
                    { ShowActionLambda(2, this)() }
                )
            } else {
                // With no pending animation, data loading starts at once. Otherwise, what follows
                // is left to ShowActionLambda(2) when the animation ends.
                startDataLoading()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        this.isStopped = false
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    /**
     * 垃圾通知扫描
     */
    fun showNotificationScan() {
        // This scan dialog gets no second animation or file list, only the notification Lottie and
        // ResultToNotificationManager as its request callback.
        supportFragmentManager
        DialogUtils.setDialogData(
            false,
            false,
            false,
            "垃圾通知查找中...",
            "tag_notification",
            "lottie_notification.json",
            onRequest = ResultToNotificationManager(this)
        )
    }

    /**
     * The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed. The
     * launch block's CoroutineScope is passed along with the activity.
     */
    fun startDataLoading() {
        lifecycleScope.launch { ResultInitDataCoroutine(this, this@ResultActivity).init() }
    }

    /**
     * 手机杀毒（INSPECT 页）
     */
    fun showSafeScan() {
        // If neither list was filled, because storage access was missing at resume, the dialog
        // gets an empty path list.
        if (scannedFiles.size == 0) {
            scannedFiles.addAll(pendingFiles)
        }
        supportFragmentManager
        // The finishing animation depends on the package: "com.cssf.cleangreen" gets
        // lottie_optimize.json, and every other package gets lottie_good.json.
        DialogUtils.setDialogData(
            false,
            false,
            false,
            "正在扫描中...",
            "INSPECT",
            "lottie_safe.json",
            if (packageName == "com.cssf.cleangreen") "lottie_optimize.json" else "lottie_good.json",
            mDataList = scannedFiles.map { it.path },
            onRequest = ScanResultDialogLambda(this)
        )
    }

    /**
     * 卡慢优化（GREEN_INSPECT 页）
     */
    fun showGreenScan() {
        // Same list fallback as showSafeScan, so an empty pendingFiles leaves the dialog with no
        // paths.
        if (scannedFiles.size == 0) {
            scannedFiles.addAll(pendingFiles)
        }
        supportFragmentManager
        // The arguments here are positional: an empty second Lottie name, the fixed result text
        // "优化已完成", the scanned paths, and ShowResultDialogAction as the callback.
        DialogUtils.setDialogData(
            false,
            false,
            false,
            "正在扫描中...",
            "GREEN_INSPECT",
            "lottie_slow_optimize.json",
            "",
            "优化已完成",
            scannedFiles.map { it.path },
            ShowResultDialogAction(this)
        )
    }

}
