/*
 * Shows the result of a cleaning run, using values read from intent extras: the launch type, the
 * cleaned count, the title and whether to show an interstitial ad. initView sizes a status-bar
 * spacer, loads a feed ad into the ad container and fills the result texts according to the launch
 * type. Callers should build the intent through CleanResultLauncher.start or the companion start,
 * which write the same extra keys that the lazy properties read. The interstitial is requested at
 * most once, from onResume.
 */
package com.jallenia.clear.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityCleanResultBinding
import com.whxm.memorycleanerking.R
import app.ad2.AdLoaders
import util.ClickDebounce
import formatter.FileSizeFormatter

class CleanResultActivity : BaseAdActivity<BaseViewModel<*>, ActivityCleanResultBinding>() {

    /**
     * Defaults to -1 when the extra is missing, which matches neither branch of the when in
     * initView, so the result texts stay as the layout defines them.
     */
    private val launchType by lazy { intent.getIntExtra("launch_type", -1) }
    /**
     * A missing extra reads as 0, which selects the "phone is clean" texts for types 1 and 2.
     */
    val cleanCount by lazy { intent.getLongExtra("clean_count", 0L) }
    private val showAd by lazy { intent.getBooleanExtra("ad_interstitial", false) }

    override fun getLayoutId(): Int = R.layout.activity_clean_result

    // 标记插屏广告已展示，避免 onResume 重复触发
    private var adShown = false

    @SuppressLint("SetTextI18n")
    override fun initView() {

        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        // 计算状态栏高度并设置给 state_top 视图（若布局中存在）
        val system = Resources.getSystem()
        val statusBarHeight = system.getDimensionPixelSize(
            system.getIdentifier("status_bar_height", "dimen", "android")
        )
        binding.root.findViewById<View>(R.id.state_top)?.let { statusTopView ->
            val lp = statusTopView.layoutParams
            // Only reassigns layoutParams when the height differs, so an unchanged spacer does not
            // trigger another layout pass.
            if (lp.height != statusBarHeight) {
                lp.height = statusBarHeight
                statusTopView.layoutParams = lp
            }
        }
        // 加载清理结果页广告
        val container: FrameLayout = binding.cleanAdContainer
        AdLoaders.loadFeedAd(this, container)
        ClickDebounce.click(binding.ivBack, 2000L) {
            finish()
        }

        // 标题
        val titleText = intent.getStringExtra("title") ?: ""
        binding.tvTitle.text = titleText

        when (launchType) {
            1 -> {
                // Type 1 passes cleanCount through FileSizeFormatter for its message, while type 2
                // prints it as a plain number of folders; a count of 0 in either type shows the
                // clean-phone text instead.
                if (cleanCount == 0L) {
                    binding.root.findViewById<TextView?>(R.id.tv_result)?.text = "手机很干净"
                    binding.tvDesc.text = "暂无可清理根目录"
                } else {

                    binding.root.findViewById<TextView?>(R.id.tv_result)?.text = "清理完成"
                    binding.tvDesc.text = "共清理${FileSizeFormatter.format(2, cleanCount)}垃圾"
                }
            }

            2 -> {
                if (cleanCount == 0L) {
                    binding.root.findViewById<TextView?>(R.id.tv_result)?.text = "手机很干净"
                    binding.tvDesc.text = "暂无可清理空文件夹"
                } else {
                    binding.root.findViewById<TextView?>(R.id.tv_result)?.text = "清理完成"
                    binding.tvDesc.text = "共清理${cleanCount}个空文件夹"
                }
            }
        }
        // 设置点击监听
        ClickDebounce.click(binding.stvComplete, 2000L) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again each time the activity returns to the foreground, including after
        // the interstitial closes, so without the flag every return would request another ad.
        if (showAd && !adShown) {
            adShown = true
            AdLoaders.loadInterstitialAd(this)
        }
    }


    /**
     * 启动CleanResult Activity的便捷方法（Launcher）
     */
    object CleanResultLauncher {
        fun start(
            context: Context,
            type: Int,
            count: Long,
            title: String,
            showAd: Boolean,

            ) {
            // These keys must match the ones read by the lazy properties, or the activity falls
            // back to their defaults.
            val intent = Intent(context, CleanResultActivity::class.java).apply {
                putExtra("launch_type", type)
                putExtra("clean_count", count)
                putExtra("title", title)
                putExtra("ad_interstitial", showAd)
            }
            context.startActivity(intent)
        }
    }

    companion object {
        /**
         * A launch type of 0 matches neither branch in initView, so the texts keep their layout
         * values.
         */
        const val DEFAULT_LAUNCH_TYPE = 0

        /**
         * Forwards to CleanResultLauncher so callers can write CleanResultActivity.start with the
         * same arguments.
         */
        fun start(context: Context, type: Int, count: Long, title: String, showAd: Boolean) =
            CleanResultLauncher.start(context, type, count, title, showAd)

    }

}
