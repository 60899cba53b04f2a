/*
 * Runs a timed "depth clear" screen. It first adds up the sizes of two cached file lists, then a
 * main-thread coroutine lights five stage flags one by one while a size counter grows from that
 * total plus random amounts. The scan button either goes to the back-confirmation dialog or plays
 * a video ad and then opens an animation dialog. When that dialog closes, the result flow runs and
 * the activity finishes with RESULT_OK. The coroutine is kept in a field so onDestroy can cancel
 * it, which means initView must run before the activity is destroyed.
 */
package com.jallenia.clear.ui.activity

import androidx.lifecycle.lifecycleScope
import com.jallenia.clear.dialog.AnimationViewDialog
import model.FileItem
import app.ad2.AdLoaders
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityMainDepthClearBinding
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import ext.click
import formatter.FileSizeFormatter
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.FileCacheManager
import app.util.NativeAdHelper
import app.clean.callback.GotoResultCoroutine

class MainDepthClearActivity : BaseAdActivity<BaseViewModel<*>, ActivityMainDepthClearBinding>() {

    /**
     * Set to true when the staged animation ends, and also 100 ms after the depth-clear dialog
     * opens.
     */
    private var isClearFinished = false
    /**
     * Read from the KEY_IS_RESULT intent extra; it defaults to false.
     */
    var isResultPage = false

    // 获取状态栏高度
    private val statusBarHeight: Int = Resources.getSystem().let {
        // Looked up once, from the platform's system resources, when the activity is constructed.
        it.getDimensionPixelSize(it.getIdentifier("status_bar_height", "dimen", "android"))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_depth_clear
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        // The top spacer is resized to the status bar height, and only when the height differs, so
        // the content sits below the immersive status bar.
        val stateView = binding.root.findViewById<View>(R.id.state_top)
        if (stateView != null) {
            val layoutParams = stateView.layoutParams
            if (layoutParams.height != statusBarHeight) {
                layoutParams.height = statusBarHeight
                stateView.layoutParams = layoutParams
            }
        }

        isResultPage = intent.getBooleanExtra("KEY_IS_RESULT", false)
        // The interstitial ad loads only when the caller sets this extra to true.
        if (intent.getBooleanExtra("KEY_IS_RESULT_REWARD_VIDEO", false)) {
            AdLoaders.loadInterstitialAd(
                activity = this
            )
        }

        // 初始状态：显示全部进度条
        val bizView1 = binding.root.findViewById<View>(R.id.iv_progress1)
        val bizView2 = binding.root.findViewById<View>(R.id.iv_progress2)
        val bizView3 = binding.root.findViewById<View>(R.id.iv_progress3)
        val bizView4 = binding.root.findViewById<View>(R.id.iv_progress4)
        val bizView5 = binding.root.findViewById<View>(R.id.iv_progress5)
        bizView1?.visibility = View.VISIBLE
        bizView2?.visibility = View.VISIBLE
        bizView3?.visibility = View.VISIBLE
        bizView4?.visibility = View.VISIBLE
        bizView5?.visibility = View.VISIBLE

        bizView1?.let {
            // The gray background goes through post, so it is applied on a later main-thread pass
            // after initView returns.
            it.post {
                it.setBackgroundResource(R.mipmap.ic_progress_gray_horizontal)
            }
        }
        bizView2?.let {
            it.post {
                it.setBackgroundResource(R.mipmap.ic_progress_gray_horizontal)
            }
        }

        bizView3?.let {
            it.post {
                it.setBackgroundResource(R.mipmap.ic_progress_gray_horizontal)
            }
        }
        bizView4?.let {
            it.post {
                it.setBackgroundResource(R.mipmap.ic_progress_gray_horizontal)
            }
        }
        bizView5?.let {
            it.post {
                it.setBackgroundResource(R.mipmap.ic_progress_gray_horizontal)
            }
        }

        // Both counters start at 1, not 0, so every total shown is one byte above the real sum.
        var bigSize = 1L
        var clearSize = 1L

        // lifecycleScope runs on the main dispatcher, so each async block below may touch views.
        // Each block is awaited right away, so the stages run one after another and never overlap.
        job = lifecycleScope.launch {
            //加载扫描的大文件
            withContext(Dispatchers.IO) {
                FileCacheManager.instance.getFileList("BIG_KEY").forEach {
                    bigSize += it.size
                }
                FileCacheManager.instance.getFileList("CLEAR_KEY").forEach {
                    bigSize += it.size
                }
            }
            // 开始第一段动画
            val job1 = async {
                // The inner stage waits 20 ms, then adds bigSize plus a random value from 1000 to
                // 9999. The outer block adds the same again before lighting flag 1.
                val jobFake1 = async {
                    delay(20)
                    clearSize += bigSize
                    //模拟
                    clearSize += Random.nextInt(1000, 10000)

                    binding.tvSize.text = FileSizeFormatter.formatFileSizeWithLetters(2, (clearSize))
                    updateSizeText(clearSize)
                    true
                }
                if (jobFake1.await()) {
                    clearSize += bigSize
                    //模拟
                    clearSize += Random.nextInt(1000, 10000)

                    binding.ivFlag1.setImageResource(R.mipmap.ic_flag_1_light)
                    binding.root.findViewById<View>(R.id.iv_progress1).visibility = View.GONE
                    binding.viewLeft1.visibility = View.GONE
                    binding.viewRight1.visibility = View.VISIBLE
                    binding.tvSize.text = FileSizeFormatter.formatFileSizeWithLetters(2, (clearSize))
                    updateSizeText(clearSize)
                }
                true
            }
            // Each stage block ends with true, so these checks only keep the stages in order.
            if (!job1.await()) return@launch

            // This is the third and last addition of bigSize. Example: with bigSize 10,000,001,
            // the counter reaches 1 + 3 × 10,000,001 = 30,000,004, plus six random amounts added
            // across all the stages.
            val job0 = async {
                delay(20)
                clearSize += bigSize
                //模拟
                clearSize += Random.nextInt(1000, 10000)

                binding.tvSize.text = FileSizeFormatter.formatFileSizeWithLetters(2, (clearSize))
                updateSizeText(clearSize)
                true
            }
            // 第二次成功更新进度
            if (!job0.await()) return@launch

            // Stage 2 adds only a random amount and has no delay, so it lights up right after
            // stage 1.
            val job2 = async {
                // 开始第二段动画
                clearSize += Random.nextInt(1000, 10000)
                binding.ivFlag2.setImageResource(R.mipmap.ic_flag_2_light)
                binding.viewProgress2.setBackgroundColor(Color.parseColor("#5A51FF"))
                binding.root.findViewById<View>(R.id.iv_progress2).visibility = View.GONE
                binding.viewLeft2.visibility = View.GONE
                binding.viewRight2.visibility = View.VISIBLE
                binding.tvSize.text = FileSizeFormatter.formatFileSizeWithLetters(2, (clearSize))
                updateSizeText(clearSize)
                true
            }
            if (!job2.await()) return@launch


            // Stages 3 and 4 each wait 2 s before lighting. The random amount is added before the
            // wait, but it is not shown until the stage updates the views.
            val job3 = async {
                clearSize += Random.nextInt(1000, 10000)
                delay(2000)
                binding.ivFlag3.setImageResource(R.mipmap.ic_flag_3_light)
                binding.viewProgress3.setBackgroundColor(Color.parseColor("#5A51FF"))
                binding.root.findViewById<View>(R.id.iv_progress3).visibility = View.GONE
                binding.viewLeft3.visibility = View.GONE
                binding.viewRight3.visibility = View.VISIBLE
                binding.tvSize.text = FileSizeFormatter.formatFileSizeWithLetters(2, (clearSize))
                updateSizeText(clearSize)
                true
            }
            if (!job3.await()) return@launch

            val job4 = async {
                clearSize += Random.nextInt(1000, 10000)
                delay(2000)
                binding.ivFlag4.setImageResource(R.mipmap.ic_flag_4_light)
                binding.viewProgress4.setBackgroundColor(Color.parseColor("#5A51FF"))
                binding.root.findViewById<View>(R.id.iv_progress4).visibility = View.GONE
                binding.viewLeft4.visibility = View.GONE
                binding.viewRight4.visibility = View.VISIBLE
                binding.tvSize.text = FileSizeFormatter.formatFileSizeWithLetters(2, (clearSize))
                updateSizeText(clearSize)
                true
            }
            if (!job4.await()) return@launch

            // 任务全部完成
            delay(2000)
            binding.ivFlag5.setImageResource(R.mipmap.ic_flag_5_light)
            binding.viewProgress5.setBackgroundColor(Color.parseColor("#5A51FF"))
            binding.root.findViewById<View>(R.id.iv_progress5).visibility = View.GONE
            binding.viewLeft5.visibility = View.GONE
            binding.viewRight5.visibility = View.VISIBLE
            binding.tvSize.text = FileSizeFormatter.formatFileSizeWithLetters(2, (clearSize))
            updateSizeText(clearSize)

            binding.tvProgress.text = "清理"+FileSizeFormatter.formatFileSizeWithLetters(2, (clearSize)) +"垃圾"
            binding.tvProgress.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@MainDepthClearActivity,R.mipmap.ic_qq_s_voide), null, null, null)
            binding.tvProgress.compoundDrawablePadding= NativeAdHelper.dp2px(8,this@MainDepthClearActivity)

            // The clear animation stops only after all five stages have finished.
            binding.lottieClear.stop()
            
            isClearFinished = true
        }

        binding.ivBack.setOnClickListener {
            this.onBackPressed()
        }

        //开始扫描的时候请求广告
        binding.btnScanner.click(500L) {
            // While the label still equals this fixed text, a tap behaves like back and opens the
            // exit confirmation.
            if(binding.tvProgress.text.toString()=="停止扫描"){
                onBackPressed()
            }else{
                AdLoaders.loadVideoAd(this@MainDepthClearActivity, onAdFinished = {
                    showDepthClearProgress(FileSizeFormatter.formatFileSizeWithLetters(2, clearSize), 0)
                })
            }
        }
    }


    /**
     * Assigned in initView. If onDestroy runs before that, reading this lateinit field throws.
     */
    private lateinit var job: Job // Job 可以取消

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any pending delay, so the stages do not touch views after the activity
        // is destroyed.
        job.cancel(null)
    }

    /**
     * Scales the size by powers of 1024 and shows it with two decimals. Example: 1,572,864 bytes
     * becomes "1.50" with "MB", and 500 bytes becomes "500.00" with "B".
     */
    private fun updateSizeText(size: Long) {
        val root = binding.root
        val tvSize = root.findViewById<TextView>(R.id.tv_size)
        val tvSizeUnit = root.findViewById<TextView>(R.id.tv_size_unit)

        // The "0.00" pattern always prints two decimals.
        val df: NumberFormat = DecimalFormat("0.00")

        if(size==0L){
            tvSize?.text="0"
            tvSizeUnit?.text="B"
        }

        // Only one branch of this chain runs. Its thresholds are 1 KiB, 1 MiB and 1 GiB.
        if(size < 1024){
            tvSize?.text =df.format((size.toDouble())).toString()
            tvSizeUnit?.text ="B"
        }else if(size < 1024 * 1024){
            tvSize?.text =df.format((size.toDouble()/1024)).toString()
            tvSizeUnit?.text ="KB"
        }else if(size < 1024 * 1024 * 1024){
            tvSize?.text =df.format((size.toDouble()/(1024*1024))).toString()
            tvSizeUnit?.text ="MB"
        }else{
            tvSize?.text =df.format((size.toDouble()/(1024*1024*1024))).toString()
            tvSizeUnit?.text ="GB"
        }
    }

    /**
     * Back never leaves the screen directly; it only leaves after the user confirms in the dialog.
     */
    override fun onBackPressed() {
        DialogUtils.showRemindDialog(
            context = this,
            title = "垃圾未清理",
            contentStr = "垃圾未执行清理，是否退出？",
            confirmStr = "确认退出",
            onConfirm = {
                setResult(RESULT_OK)
                superOnBackPressed()
            }
        )
    }

    /**
     * This reaches the base back behaviour. Calling the override here would open the confirmation
     * dialog again.
     */
    private fun superOnBackPressed(){
        super.onBackPressed()
    }

    /**
     * Hides the stage bars and placeholders, then shows a dialog that cannot be dismissed. Closing
     * it calls exitWithResult.
     */
    fun showDepthClearProgress(size: String, unit :Int) {

        binding.lottieClear.isRunning = false
        // Sets the flag on the IO dispatcher after a 100 ms delay, not right away.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(100L)
            isClearFinished = true
        }
        // 隐藏主要内容区域
        binding.viewLeft1.visibility= View.GONE
        binding.viewLeft2.visibility= View.GONE
        binding.viewLeft3.visibility= View.GONE
        binding.viewLeft4.visibility= View.GONE
        binding.viewLeft5.visibility= View.GONE
        binding.root.findViewById<View>(R.id.iv_progress1).visibility = View.GONE
        binding.root.findViewById<View>(R.id.iv_progress2).visibility = View.GONE
        binding.root.findViewById<View>(R.id.iv_progress3).visibility = View.GONE
        binding.root.findViewById<View>(R.id.iv_progress4).visibility = View.GONE
        binding.root.findViewById<View>(R.id.iv_progress5).visibility = View.GONE

        // 显示清理动画对话框
        showLottieDialog(
            cancelable = false,
            autoCloseBySuccess = false,
            cancelOnTouchOutside = false,
            message = "深度清理中...",
            tag = "tag_depth",
            showLoadingLottieAssetName = if(packageName == "com.csxm.cleanpunchy") "lottie_depth_clear_finish.json" else "lottie_depth_clear.json",
            showSuccessLottieAssetName = if(packageName == "com.csxm.cleanpunchy") "lottie_reward.json" else "lottie_depth_clear_finish.json",
            showSuccessMessage = "深度清理成功,共清理${size}垃圾",
            extras = null,
            onFinish = {
                exitWithResult()
            }
        )
    }

    /** 清理动画对话框：加载动画与进度，然后成功动画与文字；onFinish 在对话框关闭时运行。 */
    private fun showLottieDialog(cancelable: Boolean, autoCloseBySuccess: Boolean, cancelOnTouchOutside: Boolean, message: String, tag: String, showLoadingLottieAssetName: String, showSuccessLottieAssetName: String, showSuccessMessage: String, extras: List<FileItem>?, onFinish: () -> Unit) {
        val dialog = AnimationViewDialog(this)
        // A null extras list is passed to the dialog as an empty list.
        dialog.setContentData(showLoadingLottieAssetName, showSuccessLottieAssetName, showSuccessMessage, extras ?: emptyList())
        // autoCloseBySuccess is passed to the dialog as isQuickFinish.
        dialog.showAnimated(supportFragmentManager, tag, tips = message, isQuickFinish = autoCloseBySuccess, finishCallback = onFinish)
    }

    /**
     * 执行结果退出
     */
    private fun exitWithResult() {
        // Starts the result flow first, then sets RESULT_OK and finishes this screen.
        GotoResultCoroutine(this).run()
        setResult(RESULT_OK)
        finish()
    }
}
