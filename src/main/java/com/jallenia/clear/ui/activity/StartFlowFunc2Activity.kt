/*
 * Shows one start-flow screen that promotes a single cleaning function, picked at random from
 * those FuncStateStore marks incomplete, and opens that function's flow when tapped. initView
 * chooses startMode, fills the shared animation, title and tip views for it, and starts background
 * pre-scans. The nested Function0 actions run each flow. Events posted by those actions reach
 * onFunctionFinishedEvent, which records the finished function. onPause and onResume share the
 * resumed flag, so that after returning from another screen the activity closes itself once the
 * chosen function is recorded complete.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.FileListBuilder
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityStartFlowFunc2Binding
import com.jallenia.clear.ui.main.MainActivity
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.common.ext.dp
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import event.PowerCoolingStepEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.FileItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.FuncStateStore
import app.util.ResultNavigator
import app.util.setTopMargin
import app.util.setViewSize

class StartFlowFunc2Activity : BaseAdActivity<BaseViewModel<*>, ActivityStartFlowFunc2Binding>() {

    // 尚未完成的功能 key 列表
    private val hiddenKeys = mutableListOf<Int>()
    /**
     * Function key shown on this screen; it stays 10001 unless initView picks an incomplete key.
     * Only 10001 to 10004 have layout and click branches.
     */
    private var startMode = 10001
    /**
     * Read-only view of startMode for other code.
     */
    val funcType: Int get() = startMode
    /**
     * Starts true, so the first onResume skips the completion check. onPause clears it.
     */
    private var resumed = true

    override fun getLayoutId(): Int = R.layout.activity_start_flow_func2

    override fun isRegisterEventBus(): Boolean = true

    var lastX = 0f
    var lastY = 0f
    override fun initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        // 顶部遮罩高度设置
        val topState = binding.root.findViewById<View>(R.id.state_top)
        val statusBarHeight = Resources.getSystem().run {
            // Reads the platform status bar height in pixels from the system resources.
            getDimensionPixelSize(getIdentifier("status_bar_height", "dimen", "android"))
        }
        topState?.let { view ->
            val lp: ViewGroup.LayoutParams = view.layoutParams
            // Only reassigns layoutParams when the height differs, so an equal height triggers no
            // new layout pass.
            if (lp.height != statusBarHeight) {
                lp.height = statusBarHeight
                view.layoutParams = lp
            }
        }

        // 插屏广告，关闭后标记为已恢复
        AdLoaders.loadInterstitialAd(this) {
            // Setting the flag here means the next onResume skips the completion check.
            resumed = true
        }

        // 收集未完成的功能（10005 除外）
        FuncStateStore.funcStates.forEach { key, state ->
            if (!state && key != 10005) hiddenKeys.add(key)
        }

        // 随机选一个当前需要展示的功能
        if (hiddenKeys.isNotEmpty()) {
            // Uniform random pick: with hiddenKeys [10001, 10003], index 0 or 1 is drawn and
            // startMode becomes one of those keys.
            startMode = hiddenKeys[(0 until hiddenKeys.size).random()]
        } else {
            // 全部已完成时，重置默认功能的状态
            FuncStateStore.setFuncState(startMode, false)
        }

        // 预扫描垃圾
        launch(Dispatchers.IO) {
            // Pre-scan whose result is not kept here. Branch 10003 of startFunction calls the
            // builder again when tapped.
            FileListBuilder.buildTopicsToItems(this@StartFlowFunc2Activity)
        }
        // 内存加载
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Reads system memory info on the IO dispatcher.
        async(Dispatchers.IO) {
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            memoryInfo
        }

        // Each branch sets that function's Lottie asset, size, top margin, texts and button
        // animation. Only 10001 shows iv_start_accelerate.
        when (startMode) {
            10001 -> {
                binding.mustLottieAnimationView.setAnimation("lottie_start_accelerate.json")
                binding.mustLottieAnimationView.setViewSize(309.dp, 297.dp)
                binding.mustLottieAnimationView.setTopMargin(93.dp)
                binding.root.findViewById<View>(R.id.iv_start_accelerate)?.visibility = View.VISIBLE

                val tvTitle = binding.root.findViewById<TextView?>(R.id.tv_title)
                val tvTips = binding.root.findViewById<TextView?>(R.id.tv_tips)
                tvTitle?.text = "手机加速"
                tvTips?.text = "立即释放内存，可提速16%"
                // tv_title must exist in the layout, because the !! throws if findViewById returns
                // null. tv_tips is only touched when present.
                tvTitle!!.setTopMargin(40.dp)
                tvTips?.setTopMargin(6.dp)

                binding.mustLottieAnimationView.playAnimation()
                binding.lottieStartBtn.setAnimation("lottie_mian_top_btn_2.json")
                binding.lottieStartBtn.playAnimation()
            }
            10002 -> {
                binding.mustLottieAnimationView.setAnimation("lottie_start_clean.json")
                // MATCH_PARENT width, unlike the fixed dp sizes of the other branches.
                binding.mustLottieAnimationView.setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, 375.dp)
                binding.mustLottieAnimationView.setTopMargin(47.dp)
                binding.root.findViewById<View?>(R.id.iv_start_accelerate)?.visibility = View.GONE

                val tvTitle = binding.root.findViewById<TextView?>(R.id.tv_title)
                val tvTips = binding.root.findViewById<TextView?>(R.id.tv_tips)
                tvTitle?.text = "垃圾较多"
                tvTips?.text = "待清理，可释放更多空间"
                tvTitle!!.setTopMargin(8.dp)
                tvTips?.setTopMargin(6.dp)

                binding.mustLottieAnimationView.playAnimation()
                binding.lottieStartBtn.setAnimation("lottie_mian_top_btn_1.json")
                binding.lottieStartBtn.playAnimation()
            }
            10003 -> {
                binding.mustLottieAnimationView.setAnimation("lottie_start_virus.json")
                binding.mustLottieAnimationView.setViewSize(305.dp, 292.dp)
                binding.mustLottieAnimationView.setTopMargin(93.dp)
                binding.root.findViewById<View?>(R.id.iv_start_accelerate)?.visibility = View.GONE

                val tvTitle = binding.root.findViewById<TextView?>(R.id.tv_title)
                val tvTips = binding.root.findViewById<TextView?>(R.id.tv_tips)
                tvTitle?.text = "手机杀毒"
                tvTips?.text = "手机里存在病毒风险"
                tvTitle!!.setTopMargin(45.dp)
                tvTips?.setTopMargin(6.dp)

                binding.mustLottieAnimationView.playAnimation()
                binding.lottieStartBtn.setAnimation("lottie_mian_top_btn_4.json")
                binding.lottieStartBtn.playAnimation()
            }
            10004 -> {
                binding.mustLottieAnimationView.setAnimation("lottie_start_temperature.json")
                binding.mustLottieAnimationView.setViewSize(280.dp, 280.dp)
                binding.mustLottieAnimationView.setTopMargin(118.dp)
                binding.root.findViewById<View?>(R.id.iv_start_accelerate)?.visibility = View.GONE

                val tvTitle = binding.root.findViewById<TextView?>(R.id.tv_title)
                val tvTips = binding.root.findViewById<TextView?>(R.id.tv_tips)
                tvTitle?.text = "手机降温"
                tvTips?.text = "手机发热耗电严重"
                tvTitle!!.setTopMargin(32.dp)
                tvTips?.setTopMargin(6.dp)

                binding.mustLottieAnimationView.playAnimation()
                binding.lottieStartBtn.setAnimation("lottie_mian_top_btn_5.json")
                binding.lottieStartBtn.playAnimation()
            }
        }

        // Both the view and the button animation start the same flow.
        binding.viewStartNow.setOnClickListener {
            startFunction()
        }

        binding.lottieStartBtn.setOnClickListener {
            startFunction()
        }
    }

    /** 按当前选中的功能进入对应流程 */
    private fun startFunction() {
        // Dispatches on the key chosen in initView. A key without a branch makes the tap do
        // nothing.
        when (startMode) {
            10001 -> AutoFinishAction(this).invoke()
            10002 -> OpenTrashClearAction(this).invoke()
            // Runs as a coroutine so the file list can be built before the scan dialog receives it
            // as a new ArrayList.
            10003 -> launch {
                val files = ArrayList(FileListBuilder.buildTopicsToItems(this@StartFlowFunc2Activity))
                ShowScanDialogAction(this@StartFlowFunc2Activity, files).invoke()
            }
            10004 -> OpenPowerCoolingAction(this).invoke()
        }
    }

    override fun onBackPressed() {
        // Without the isFromHotSplash extra, MainActivity is opened before this screen finishes.
        // With it set to true, the screen only finishes.
        if(!intent.getBooleanExtra("isFromHotSplash",false)) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        super.onBackPressed()
    }

    /** 功能完成后记录对应功能的完成状态 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFunctionFinishedEvent(event: PowerCoolingStepEvent) {
        // Maps the event type to a function key: 0 to 10002, 1 to 10001, 2 to 10003 and 3 to
        // 10004. Other types record nothing.
        when (event.type) {
            0 -> FuncStateStore.setFuncState(10002, true)
            1 -> FuncStateStore.setFuncState(10001, true)
            2 -> FuncStateStore.setFuncState(10003, true)
            3 -> FuncStateStore.setFuncState(10004, true)
        }
    }

    class ShowCleanDoneAction internal constructor(private val activity: StartFlowFunc2Activity) : Function0<Unit> {
        override fun invoke() {
            // Opens the result screen with the isFromStartFlow flag, then posts type 2, which
            // onFunctionFinishedEvent records as 10003 complete.
            ResultNavigator.startResultActivity(
                activity = activity,
                title = "杀毒完成",
                subTitle = "暂无发现可疑文件，您的手机很健康！",
                tips = "扫描完成",
                lottieJsonName = "lottie_optimize.json",
                btnText = "手机杀毒",
                isFromStartFlow = true
            )
            EventBus.getDefault().post(PowerCoolingStepEvent(2))
        }
    }

    /** 展示扫描弹窗，并注册扫描完成回调 */
    class ShowScanDialogAction internal constructor(private val activity: StartFlowFunc2Activity, private val items: List<FileItem>) : Function0<Unit> {
        override fun invoke() {
            // The three positional false flags and the empty bottomTextScan go to DialogUtils as
            // given. The scan-done callback is bound to this activity.
            DialogUtils.setDialogData(
                activity.supportFragmentManager,
                false,
                false,
                false,
                title = "正在扫描中",
                btnText = "INSPECT",
                lottieJsonName = "lottie_safe.json",
                lottieSuccessJsonName = "lottie_good.json",
                bottomTextScan = "",
                items = items,
                onScanDone = StartFlow2VirusScanDoneAction(activity)
            )
        }
    }

    class AutoFinishAction internal constructor(private val activity: StartFlowFunc2Activity) : Function0<Unit> {
        override fun invoke() {
            // start() runs inside a coroutine launched on the activity.
            activity.launch {
                StartFlow2ResultFlow(activity).start()
            }
        }
    }

    /**
     * Ads are allowed on this screen in every case.
     */
    override fun isAdAllowed(): Boolean {
        return true
    }

    class OpenPowerCoolingAction internal constructor(private val activity: StartFlowFunc2Activity) : Function0<Unit> {
        override fun invoke() {
            // Posts type 3 before the cooling screen opens, so 10004 is recorded complete as soon
            // as the flow starts.
            EventBus.getDefault().post(PowerCoolingStepEvent(3))
            val intent = Intent(activity, PowerCoolingAnimationActivity::class.java).apply { putExtra("isFromStartFlow", true) }
            activity.startActivity(intent)
        }
    }

    /**
     * Opens the trash screen with isFromStartFlow set and posts no event itself. Completion of
     * 10002 depends on a type 0 event posted elsewhere.
     */
    class OpenTrashClearAction internal constructor( private val activity: StartFlowFunc2Activity ) : Function0<Unit> { override fun invoke() { val intent = Intent(activity, TrashClearActivity::class.java).apply { putExtra("isFromStartFlow", true)
    }
        activity.startActivity(intent )

} }
    /**
     * Marks that the screen left the foreground, which arms the check in onResume.
     */
    override fun onPause() { super.onPause(); resumed = false }

    override fun onResume() { super.onResume()
        if (!resumed) { // 从其他页面返回：延迟检查当前功能是否已完成，完成则退出
            launch {
                // The one-second wait runs before the check, so a completion event posted around
                // the return has time to reach onFunctionFinishedEvent.
                delay(1000L)
                if(FuncStateStore.isFuncComplete(startMode)) {
                    // Leaves through onBackPressed, so the isFromHotSplash rule decides whether
                    // MainActivity opens.
                    onBackPressed()
                }
            }
        } }

}
