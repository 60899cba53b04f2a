/*
 * Runs a network speed test when start or restart is tapped and shows its readings as they arrive.
 * startTest sets the busy label, hides restart and launches two coroutines in lifecycleScope: one
 * built on this activity, and one that drives SpeedTester.instance with onSpeed as its callback.
 * onSpeed sends each code to its label or chart, and code 9 puts the buttons back so the test can
 * run again. The tester is stopped in onDestroy.
 */
package com.jallenia.clear.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.SpeedTestCoroutine
import app.util.SpeedTester
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivitySpeedBinding
import com.ralterix.android.tools.netlib.NetWorkTestSpeedBean
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.launch

/** The dashboard of the speed test (its percent readings are app.clean.callback.SpeedTestCoroutine's). */
val ActivitySpeedBinding.speedProgress get() = dvMain

/** The reading shown under the dashboard. */
val ActivitySpeedBinding.tvSpeedPercent get() = tvCurrentSpeed

/**
 * 网络测速: 开始测速 runs SpeedTester (network type, latency, download, upload) and shows each
 * reading; the download and upload samples are drawn on the two live charts.
 */
class SpeedActivity : BaseAdActivity<BaseViewModel<*>, ActivitySpeedBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_speed

    override fun initView() {
        binding.tvStart.text = "开始测速"
        // Start and restart run the same test. Restart is shown only after a run ends.
        binding.tvStart.setOnClickListener { startTest() }
        binding.tvRestart.setOnClickListener { startTest() }
        binding.top.root.findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }

    private fun startTest() {
        binding.tvStart.text = "测速中"
        binding.tvRestart.visibility = View.GONE
        // Both coroutines run side by side in lifecycleScope, so they are cancelled when the
        // activity is destroyed.
        lifecycleScope.launch { app.clean.callback.SpeedTestCoroutine(this@SpeedActivity).run() }
        lifecycleScope.launch { SpeedTestCoroutine(SpeedTester.instance, ::onSpeed).run() }
    }

    /** Codes of SpeedTester: 7 type, 8 latency, 1/2 download, 4/5 upload, 3/6 failure, 9 end. */
    private fun onSpeed(bean: NetWorkTestSpeedBean, code: Int) {
        when (code) {
            // Only 0 and 1 are named. Any other netType value is shown as mobile.
            7 -> binding.tvNetTypeMain.text = when (bean.netType) { 0 -> "无网络"; 1 -> "WIFI"; else -> "移动网络" }
            8 -> binding.tvNetDelayMain.text = "${bean.netDelay}ms"
            1 -> show(bean.listDownloadingSpeed, binding.liveChart, binding.tvDownloadSpeed)
            2 -> binding.tvDownloadSpeedMain.text = mbps(bean.downloading)
            4 -> show(bean.listUploadSpeed, binding.liveChartUp, binding.tvUploadingSpeed)
            5 -> binding.tvUploadSpeedMain.text = mbps(bean.upload)
            3 -> binding.tvDownloadSpeedMain.text = "测速失败"
            6 -> binding.tvUploadSpeedMain.text = "测速失败"
            // End of a run: the start button gets its idle label back and restart becomes visible.
            9 -> {
                binding.tvStart.text = "开始测速"
                binding.tvRestart.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The chart is redrawn from the whole sample list, and the label shows only the newest sample.
     */
    private fun show(samples: List<Long>, chart: com.meltetia.livechart.view.LiveChart, label: android.widget.TextView) {
        chart.a.points = samples.map { it.toFloat() }
        chart.a()
        label.text = mbps(samples.last())
    }

    /**
     * Converts bits per second to megabits with two decimals. For example, 12_345_678 gives
     * "12.35Mbps".
     */
    private fun mbps(bitsPerSecond: Long) = "%.2fMbps".format(bitsPerSecond / 1_000_000.0)

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared tester singleton. lifecycleScope only cancels this screen's coroutines.
        SpeedTester.instance.stopTestSpeed()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
