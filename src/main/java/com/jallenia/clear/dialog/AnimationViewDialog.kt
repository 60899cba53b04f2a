/*
 * Shows a full-screen dialog that cannot be cancelled and plays a Lottie cleaning animation with a
 * counting progress text. It can first step through a list of apps with a row of icons, and it
 * reports completion before dismissing itself. Callers run setContentData, then showAnimated,
 * which shows the dialog and stores the tag, tips and callback. A coroutine then waits until
 * initView has bound the views before posting the first message. From there a main-looper Handler
 * drives everything: msgScan and msgUpdate re-post each other to walk the app list and then count
 * 0 to 100, and msgFinish dismisses. The fields progress, scanIndex, appList and currentTextView
 * carry state between handler steps.
 */
package com.jallenia.clear.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.allen.library.shape.ShapeConstraintLayout
import com.jallenia.clear.adapter.AppIconAdapter
import com.ralterix.android.tools.common.ext.getDp
import com.ralterix.android.tools.common.ext.toColor
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.setTopMargin
import app.util.setViewSize
import model.FileItem
import kotlinx.coroutines.Dispatchers

/**
 * Only the constructor that takes an activity stores it, and initView and updateAppAdapter both
 * return early without one.
 */
class AnimationViewDialog: QQClearDialog {

    /**
     * Invoked from scheduleFinish before the delayed dismiss, not from onDismiss.
     */
    private var onFinish: (() -> Unit)? = null

    /**
     * When true, scheduleFinish hides splashView and waits 2000 ms before dismissing instead of
     * 500 ms.
     */
    private var quickFinish: Boolean = false

    private var lastState = 0

    /**
     * Index of the next app to show during the scan; reset to 0 in showAnimated and advanced once
     * per scan step, so it doubles as the count written to progressText.
     */
    private var scanIndex = 0

    private var mainLottie: LottieAnimationView? = null
    private var secondLottie: LottieAnimationView? = null
    private var progressText: TextView? = null
    private var progressBottomText: TextView? = null
    private var tipsText: TextView? = null
    private var tipsBottomText: TextView? = null
    private var secondResultText: TextView? = null
    private var splashView: View? = null
    private var appRecyclerView: RecyclerView? = null

    /**
     * Created in initView on the activity's main looper. In every send below, the handler!!
     * argument is evaluated only when handler is non-null, because the safe call skips its
     * arguments otherwise.
     */
    private var handler: Handler? = null

    /**
     * Percentage in counting mode, stepping by 2 up to 100; msgScan forces it to 100 and the end
     * of the scan resets it to 0.
     */
    private var progress = 0
    /**
     * Text view that msgUpdate writes app names and percentages into; it stays null for the
     * success asset, so those writes do nothing there.
     */
    private var currentTextView: TextView? = null
    private var useSecondary: Boolean = false
    /**
     * Used only by showAnimated and cancelled on dismiss or destroy.
     */
    private val coroutineScope = MainScope()

    /**
     * Handler codes: msgUpdate advances the scan or the count, msgScan slows mainLottie and
     * re-posts msgUpdate, and msgFinish dismisses.
     */
    private val msgUpdate = 1120
    private val msgScan = 1121
    private val msgFinish = 1122

    /**
     * Specific asset names change behaviour: the success asset skips scanning and visible
     * counting, and the speed-up asset gets a 35 ms tick, a repeat count and the icon animation.
     */
    private var mainLottieFile =""
    private var secondLottieFile = ""
    private var secondResult ="" // 动画完成后结果显示的文字
    /**
     * Null whenever setContentData received an empty list, so non-null means scan mode; it is
     * nulled again when the scan ends.
     */
    private var appList: List<FileItem>? = null
    /**
     * Set only when initView received a second asset name, so showAnimated plays secondLottie only
     * if one was configured.
     */
    private var hasSecondLottie: Boolean = false

    /** 动画进度更新间隔（毫秒） */
    private var updateInterval: Long = 50

    /** 提示文案 */
    private var tipsMessage: String = ""

    /** 布局模式，取自 show 时传入的 tag */
    private var layoutMode: String = ""

    private var activity: AppCompatActivity? = null

    /** 应用图标适配器 */
    private var appAdapter: AppIconAdapter? = null
    /**
     * Leaves activity null, so initView returns before creating the handler or binding any view.
     */
    constructor(
    ) : super() {

        }

    /**
     * Keeps the activity for its main looper, its package name and the adapter context.
     */
    constructor(mActivity: AppCompatActivity,) : super(R.layout.activity_animated_transitions) {
        this.activity = mActivity;
    }

    @SuppressLint("SetTextI18n", "CutPasteId")
    override fun initView(viewLayout: View) {
        val currentActivity = activity ?: return
        // 主线程处理进度消息
        handler = Handler(currentActivity.mainLooper) { msg ->
            when(msg.what){
                msgUpdate -> {
                    val list = appList
                    // Scan branch, taken only while appList is non-empty and the main asset is not
                    // the success one; otherwise this message counts the percentage.
                    if (list != null && list.isNotEmpty() && mainLottieFile != "lottie_clear_success.json") {
                        // 应用扫描模式：逐个显示应用名称
                        if (scanIndex < list.size) {
                            val item = list[scanIndex]
                            // The label wording depends on the running package name and, for one
                            // package, on whether tipsMessage equals a fixed text.
                            when(currentActivity.packageName){
                                "com.csxx.cleanup" -> {
                                    if(tipsMessage == "更多权限开启中..."){
                                        currentTextView?.text = "${item.fileName}扫描中..."
                                    } else {
                                        currentTextView?.text = "${item.fileName}粉碎中"
                                    }
                                }
                                else -> {
                                    currentTextView?.text = "正在清理${item.fileName}"
                                }
                            }
                            // Counted after the name is shown, so with 3 apps progressText reads
                            // 1, 2, 3 as the names appear.
                            scanIndex++
                            progressText?.text = "$scanIndex"
                            // The next name arrives through msgScan 500 ms later, which
                            // immediately re-posts msgUpdate.
                            handler?.sendMessageDelayed(handler!!.obtainMessage(msgScan),500)
                        } else {
                            // With 3 apps the scan ends on the fourth msgUpdate, about 1850 ms
                            // after showAnimated: the 350 ms start delay plus three 500 ms gaps.
                            // The icons are returned to their original mode here.
                            updateAppAdapter(false)
                            // 扫描完成，切换到动画模式
                            currentTextView?.text = "正在加速中"
                            progressText?.text = "${list.size}"
                            // Resetting progress and clearing appList sends the msgUpdate posted
                            // 100 ms later into the counting branch, starting from 0.
                            progress = 0
                            appList = null
                            handler?.sendMessageDelayed(handler!!.obtainMessage(msgUpdate),100)
                        }
                    } else {
                        // 动画模式：逐步显示百分比
                        if (progress < 100) {
                            // 每次增加 2%
                            val increment = 2
                            // From 0 this gives 2, 4, …, 100, which is 50 ticks: about 2.5 s at
                            // the default 50 ms interval or about 1.75 s at the speed-up asset's
                            // 35 ms.
                            progress = (progress + increment).coerceAtMost(100) // 不超过 100
                            currentTextView?.text = "$progress"

                            // 如果是应用加速模式且进度超过 70%，启用图标流动动画
                            if (mainLottieFile == "lottie_phone_speed_up.json" && progress > 70) {
                                updateAppAdapter(true)
                                // appAdapter exists only when initView had a non-empty appList.
                                if (appAdapter?.isAnimating() == false) {
                                    appAdapter?.startAnimation()
                                }
                                if (progress > 71 && secondLottie?.isAnimating == false) {
                                    secondLottie?.playAnimation()
                                }
                            }
                            // This self re-post drives the count; removing pending msgUpdate
                            // messages on dismiss or destroy ends the loop.
                            handler?.sendMessageDelayed(handler!!.obtainMessage(msgUpdate), updateInterval)
                        } else {
                            // 动画完成
                            if (mainLottieFile == "lottie_clear_success.json") {
                                // No further msgUpdate is posted once progress reaches 100, so
                                // scheduleFinish runs once per run.
                                scheduleFinish()
                            } else {
                                // 其他动画先恢复图标列表再结束
                                updateAppAdapter(false)
                                scheduleFinish()
                            }
                        }
                    }

                }
                msgScan ->{
                    // 切换到应用扫描模式
                    if (progress != 100 ){
                        // During the scan this value is unused and is reset at the scan's end. If
                        // appList is set together with the success asset, though, the next
                        // msgUpdate counts from 100 and finishes immediately.
                        progress = 100
                    }
                    // Slows the main animation while app names are stepped through.
                    mainLottie?.speed = 0.3f
                    handler?.sendMessage(handler!!.obtainMessage(msgUpdate))
                }
                msgFinish ->{
                    // Posted only by scheduleFinish.
                    dismiss()
                }

            }
            true
        }
        // showAnimated polls tipsText to learn that this binding step has run.
        mainLottie = viewLayout.findViewById(R.id.lv_body)
        secondLottie = viewLayout.findViewById(R.id.lottie)
        progressText = viewLayout.findViewById(R.id.tv_progress)
        progressBottomText = viewLayout.findViewById(R.id.tv_progress_bottom)
        tipsText = viewLayout.findViewById(R.id.tv_tips)
        tipsBottomText = viewLayout.findViewById(R.id.tv_tips_bottom)
        secondResultText = viewLayout.findViewById(R.id.tv_second_result)
        splashView = viewLayout.findViewById(R.id.cl_splash)
        viewLayout.findViewById<View>(R.id.cl_result)
        appRecyclerView = viewLayout.findViewById(R.id.rcv)

        // Back presses and outside touches cannot close the dialog; msgFinish is what dismisses it
        // here.
        setCancelable(false)


        // layoutMode is the tag passed to showAnimated, and unknown tags keep the layout file's
        // defaults. Sizes and margins are given in dp and converted with getDp.
        when (layoutMode) {
            "INSPECT" -> {
                progressText?.visibility = View.GONE
                viewLayout.findViewById<View>(R.id.cl_rcv_bg)?.visibility =
                    View.VISIBLE
                appRecyclerView?.visibility = View.VISIBLE
                tipsText?.visibility = View.GONE
                progressBottomText?.visibility = View.VISIBLE
                tipsBottomText?.visibility = View.VISIBLE
                viewLayout.findViewById<ImageView>(R.id.iv_animated_transitions_bg)
                    ?.setBackgroundResource(R.drawable.ic_green_inspect_bg)
                viewLayout.findViewById<ImageView>(R.id.iv_animated_transitions_result_bg)
                    ?.setBackgroundResource(R.drawable.ic_green_inspect_bg)
                mainLottie?.setViewSize(160.getDp(), 160.getDp())
                mainLottie?.let { setTopMargin(232.getDp(), it) }
                progressBottomText?.textSize = 18f
                tipsBottomText?.textSize = 14f
                progressBottomText?.let { setTopMargin(26.getDp(), it) }
                tipsBottomText?.let { setTopMargin(40.getDp(), it) }
            }

            "GREEN_INSPECT" -> {
                progressText?.visibility = View.GONE
                viewLayout.findViewById<View>(R.id.cl_rcv_bg)?.visibility =
                    View.GONE
                appRecyclerView?.visibility = View.GONE
                tipsText?.visibility = View.GONE
                progressBottomText?.visibility = View.VISIBLE
                tipsBottomText?.visibility = View.VISIBLE
                viewLayout.findViewById<ImageView>(R.id.iv_animated_transitions_bg)
                    ?.setBackgroundResource(R.drawable.ic_green_inspect_bg)
                mainLottie?.setViewSize(240.getDp(), 240.getDp())
                mainLottie?.let { setTopMargin(148.getDp(), it) }
                progressBottomText?.textSize = 18f
                tipsBottomText?.textSize = 14f
                progressBottomText?.let { setTopMargin(30.getDp(), it) }
                tipsBottomText?.let { setTopMargin(18.getDp(), it) }
            }

            "tag_cooling" -> {
                progressText?.visibility = View.VISIBLE
                viewLayout.findViewById<View>(R.id.cl_rcv_bg)?.visibility =
                    View.GONE
                appRecyclerView?.visibility = View.GONE
                tipsText?.visibility = View.VISIBLE
                progressBottomText?.visibility = View.GONE
                tipsBottomText?.visibility = View.GONE
                mainLottie?.setViewSize(205.getDp(), 214.getDp())
                mainLottie?.let { setTopMargin(299.getDp(), it) }
                progressText?.textSize = 64f
                tipsBottomText?.textSize = 18f
                progressText?.let { setTopMargin(175.getDp(), it) }
                tipsBottomText?.let { setTopMargin(20.getDp(), it) }
            }

            "tag_depth" -> {
                (splashView as? ShapeConstraintLayout)?.apply shapeLayout@{
                    // Rebuilds the splash shape for the depth layout with square corners and a
                    // solid colour.
                    shapeBuilder?.apply {
                        cornersRadius = 0f
                        solidColor = "#5A51FF".toColor()
                        into(this@shapeLayout)
                    }
                }
                progressText?.visibility = View.GONE
                viewLayout.findViewById<View>(R.id.cl_rcv_bg)?.visibility =
                    View.GONE
                appRecyclerView?.visibility = View.GONE
                tipsText?.visibility = View.GONE
                progressBottomText?.visibility = View.VISIBLE
                tipsBottomText?.visibility = View.VISIBLE
                mainLottie?.setViewSize(-1, 375.getDp())
                mainLottie?.let { setTopMargin(190.getDp(), it) }
                progressBottomText?.textSize = 36f
                tipsBottomText?.textSize = 18f
                progressBottomText?.let { setTopMargin(0.getDp(), it) }
                tipsBottomText?.let { setTopMargin(0.getDp(), it) }
            }

            "tag_speed" -> {
                progressText?.visibility = View.GONE
                viewLayout.findViewById<View>(R.id.cl_rcv_bg)?.visibility =
                    View.GONE
                appRecyclerView?.visibility = View.GONE
                tipsText?.visibility = View.GONE
                progressBottomText?.visibility = View.VISIBLE
                tipsBottomText?.visibility = View.VISIBLE
                viewLayout.findViewById<ImageView>(R.id.iv_animated_transitions_bg)
                    ?.setBackgroundResource(R.drawable.ic_green_inspect_bg)
                viewLayout.findViewById<ImageView>(R.id.iv_animated_transitions_result_bg)
                    ?.setBackgroundResource(R.drawable.ic_green_inspect_bg)
                mainLottie?.setViewSize(160.getDp(), 160.getDp())
                mainLottie?.let { setTopMargin(209.getDp(), it) }
                progressBottomText?.textSize = 36f
                tipsBottomText?.textSize = 18f
                progressBottomText?.let { setTopMargin(41.getDp(), it) }
                tipsBottomText?.let { setTopMargin(20.getDp(), it) }
            }

            else -> {
            }
        }

        // 根据包名设置不同的背景和文字颜色
        when (currentActivity.packageName) {
            "com.cssf.cleangreen" -> {
                // Background and text-colour overrides are keyed on the running package name. For
                // two packages they apply only when tipsMessage equals one fixed text.
                if(tipsMessage == "深度清理中..."){
                    splashView?.setBackgroundResource(R.mipmap.bg_depth_clear)
                }
            }
            "com.csxx.cleanup" -> {
                if(tipsMessage == "深度清理中..."){
                    splashView?.setBackgroundResource(R.drawable.shape_master_animated_bg)
                    // These views were bound above; the !! throws if the layout lacks those ids.
                    progressText!!.setTextColor(Color.WHITE)
                    tipsText!!.setTextColor(Color.WHITE)
                }
            }
            "com.csxc.cleanhandset" -> {
                splashView?.setBackgroundResource(R.mipmap.ic_animation_bg)
            }
        }

        // The asset name comes from setContentData, which has to have run before initView.
        mainLottie?.setAnimation(mainLottieFile)

        if(mainLottieFile == "lottie_phone_speed_up.json"){
            // The speed-up asset plays once more instead of looping, at 0.9 speed.
            mainLottie?.repeatCount = 1
            mainLottie?.speed = 0.9f
        }


        // An empty name means secondLottie gets no asset and hasSecondLottie stays false.
        if (secondLottieFile.isNotEmpty()){

            // 调整第二个动画的速度
            when (secondLottieFile) {
                "lottie_depth_clear_finish.json" -> secondLottie?.speed = 0.3f
                "lottie_reward.json" -> secondLottie?.speed = 0.4f
                "lottie_success.json" -> secondLottie?.speed = 0.8f
                else -> {
                    // 其他动画保持默认速度
                }
            }

            secondResultText?.text = secondResult
            secondLottie?.setAnimation(secondLottieFile)
            // Loops until the dialog is gone.
            secondLottie?.repeatCount = LottieDrawable.INFINITE
            hasSecondLottie = true
        }
        // 如果有应用列表，显示应用图标
        if (appList != null && appList!!.isNotEmpty()) {
            appAdapter = AppIconAdapter(R.layout.item_app_icon, appList!!.toMutableList())
            appRecyclerView?.adapter = appAdapter
            appRecyclerView?.visibility = View.VISIBLE
            // Horizontal with scrolling disabled, so the user cannot scroll the icon row.
            val layoutManager = object : LinearLayoutManager(currentActivity, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
            appRecyclerView?.layoutManager = layoutManager
        }
    }

    @SuppressLint("SetTextI18n")
    fun showAnimated(
        fragmentManager: FragmentManager?,
        tag: String?,
        isTopTips:Boolean = true,
        tips: String,
        isSecondaryMode: Boolean = false,
        isQuickFinish: Boolean = false,
        finishCallback: (() -> Unit)? = null
    ) {
        // fragmentManager must be non-null. initView reads layoutMode and tipsMessage, and both
        // are assigned only after this call.
        show(fragmentManager!!, tag)
        this.layoutMode = tag ?: ""
        this.onFinish = finishCallback
        this.quickFinish = isQuickFinish
        this.tipsMessage = tips

        // Suspends, checking every 300 ms, until initView has bound tipsText, then continues on
        // the main thread. If tipsText is never bound, the loop runs until the scope is cancelled.
        coroutineScope.launch {
            // 等待视图初始化完成
            async(Dispatchers.IO){
                while (null == tipsText){
                    delay(300)
                }
            }.await()

            // isTopTips picks the upper or lower text pair, but the scan branch below always
            // counts into progressBottomText.
            if (isTopTips) {
                tipsText?.text = tips
                tipsText?.visibility = View.VISIBLE
                currentTextView?.visibility = View.VISIBLE
                progressText?.visibility = View.VISIBLE
            } else {
                tipsBottomText?.text = tips
                tipsBottomText?.visibility = View.VISIBLE
                tipsText?.visibility = View.INVISIBLE
                progressBottomText?.visibility = View.VISIBLE
                progressText?.visibility = View.INVISIBLE
            }

            // 播放主动画与结果动画
            mainLottie?.playAnimation()
            if(hasSecondLottie){
                secondLottie?.playAnimation()
            }

            when {
                // Branch order matters: a non-null appList takes precedence over the success
                // asset.
                appList != null -> {
                    scanIndex = 0
                    progressText?.visibility = View.INVISIBLE
                    progressBottomText?.text = "正在扫描中...."
                    currentTextView = progressBottomText
                    // The first scan step is delayed 350 ms and goes through msgScan, which slows
                    // mainLottie and posts msgUpdate.
                    handler?.sendMessageDelayed(handler!!.obtainMessage(msgScan), 350)
                }

                // 清理成功动画：不显示进度
                mainLottieFile == "lottie_clear_success.json" -> {
                    // currentTextView stays null, so the count runs unseen and only times the
                    // finish.
                    progressText?.visibility = View.INVISIBLE
                    mainLottie?.speed = 0.4f
                    progressBottomText?.visibility = View.INVISIBLE
                    handler?.sendMessage(handler!!.obtainMessage(msgUpdate))
                }

                else -> {
                    // Counts into the progress text that belongs to the pair chosen by isTopTips.
                    val targetTextView =
                        if (isTopTips) progressText else progressBottomText
                    useSecondary = isSecondaryMode
                    currentTextView = targetTextView
                    progress = 0
                    handler?.sendMessage(handler!!.obtainMessage(msgUpdate))
                }
            }
        }
    }

    /**
     * Runs once per run, at 100 percent. onFinish is called before the dismiss is scheduled: 2000
     * ms later after hiding splashView for a quick finish, or 500 ms later otherwise.
     */
    private fun scheduleFinish() {
        //关闭弹窗
        if (quickFinish){
            splashView?.visibility = View.GONE
            onFinish?.invoke()
            handler?.sendMessageDelayed(handler!!.obtainMessage(msgFinish), 2000)
        }else{
            onFinish?.invoke()
            handler?.sendMessageDelayed(handler!!.obtainMessage(msgFinish), 500)
        }
    }

    /**
     * Must run before showAnimated so that initView and the start branch see the asset names and
     * the list.
     */
    fun setContentData(
        mainLottieFile: String,
        secondLottieFile: String = "",
        secondResult: String = "",
        appList: List<FileItem> = emptyList()
    ) {
        this.mainLottieFile = mainLottieFile
        // 应用加速动画使用更短的更新间隔
        if(this.mainLottieFile == "lottie_phone_speed_up.json"){
            // Only ever lowers the interval and never resets it, so a later call with another
            // asset keeps 35 ms.
            this.updateInterval = 35
        }
        this.secondLottieFile = secondLottieFile
        this.secondResult = secondResult
        // Empty lists are stored as null, so a non-null appList alone signals scan mode.
        this.appList = if (appList.isNotEmpty()) appList else null
    }

    /**
     * 更新应用适配器
     *
     * @param isSecondaryMode true=加速模式，false=原始模式
     */
    @SuppressLint("SetTextI18n")
    private fun updateAppAdapter(isSecondaryMode: Boolean) {
        // Does nothing without an activity or an adapter.
        val currentActivity = activity ?: return
        if (appAdapter != null) {
            // 更新模式并更新显示
            appAdapter!!.updateAdapterWithMode(currentActivity, !isSecondaryMode)

            // 更新 RecyclerView 的 LayoutManager
            val layoutManager = object : LinearLayoutManager(
                currentActivity,
                RecyclerView.HORIZONTAL,
                false
            ) {
                override fun canScrollHorizontally(): Boolean = false
            }
            // A new non-scrolling layout manager is installed on every call.
            appRecyclerView?.layoutManager = layoutManager
        }
    }

    /**
     * Removing all three message codes stops the msgScan/msgUpdate loop and any pending dismiss,
     * and cancelling the scope ends the polling coroutine. The scope is never recreated, so a
     * later showAnimated on this instance would have its coroutine cancelled.
     */
    override fun onDestroy() {
        handler?.removeMessages(msgUpdate)
        handler?.removeMessages(msgScan)
        handler?.removeMessages(msgFinish)
        coroutineScope.cancel()
        super.onDestroy()
    }

    /**
     * Same cleanup as onDestroy; running it twice is harmless, because removing absent messages
     * and cancelling a cancelled scope do nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        handler?.removeMessages(msgUpdate)
        handler?.removeMessages(msgScan)
        handler?.removeMessages(msgFinish)
        coroutineScope.cancel()
        super.onDismiss(dialog)
    }

}
