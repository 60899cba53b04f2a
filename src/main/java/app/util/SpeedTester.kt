/*
 * Runs a network test as numbered steps, reporting through a delegate with a shared
 * NetWorkTestSpeedBean and a status code. Step 1 records the network type and reports 7, then
 * moves to step 2 (latency) only while running is true and the type is non-zero; otherwise it
 * reports 9 as the final result. Steps 3 and 4 replace the monitor's listener and start a download
 * or an upload, or report 9 at once if running was cleared. stopTestSpeed clears running and stops
 * the monitor's current task.
 */
package app.util

import fr.bmartel.speedtest.SpeedTestSocket as SpeedMonitor
import com.jallenia.clear.App
import com.ralterix.android.tools.common.WifiUtils
import com.ralterix.android.tools.netlib.NetWorkTestSpeedBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpeedTester {
    val baseUrl = System.getProperty("speedtest.base", "https://ipv4.appliwave.testdebit.info/")
    val downloadUrl = "${baseUrl}250Mi-rand.iso"

    var speedMonitor: SpeedMonitor? = null
    var speedBean: NetWorkTestSpeedBean? = null
    var testJob: Job? = null

    /**
     * Step 1 continues only when this is already true, so it must be set before runSpeedStep(1) is
     * called.
     */
    var running: Boolean = false

    companion object {
        val instance: SpeedTester by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SpeedTester()
        }
    }

    fun runSpeedStep(
        step: Int,
        delegate: (NetWorkTestSpeedBean, Int) -> Unit
    ) {
        when (step) {
            // 测试上传速度
            4 -> {

                if (!running) {
                    // 9: 返回最终结果
                    delegate(speedBean!!, 9)
                    return
                }
                if (speedBean == null) {
                    speedBean = NetWorkTestSpeedBean()
                }
                speedBean!!.listUploadSpeed.clear()
                // Clearing first means only the current step's listener receives callbacks.
                speedMonitor?.clearListeners()
                speedMonitor?.addSpeedTestListener(UploadTestListener(this, delegate))
                // 262144000 bytes is 250 × 1024 × 1024, and the transfer is capped at 30000 ms.
                CoroutineScope(Dispatchers.IO).launch { speedMonitor?.startFixedUpload(baseUrl, 262144000, 30000) }
            }

            // 测试下载速度
            3 -> {

                if (!running) {
                    delegate(speedBean!!, 9)
                    return
                }
                if (speedBean == null) {
                    speedBean = NetWorkTestSpeedBean()
                }
                speedBean!!.listDownloadingSpeed.clear()
                speedMonitor?.clearListeners()
                speedMonitor?.addSpeedTestListener(SpeedTestListener(this, delegate))

                CoroutineScope(Dispatchers.IO).launch { speedMonitor?.startFixedDownload(downloadUrl, 30000) }

            }

            // 测试网络延迟
            2 -> {
                // The host comes from the speedtest.ping.host system property, with a fallback.
                // The result goes to SpeedResultLambda, which holds this tester and the delegate.
                WifiUtils.getDelayedNet(System.getProperty("speedtest.ping.host", "www.baidu.com"), 3, SpeedResultLambda(0, this, delegate))

            }

            // 检测网络类型
            1 -> {
                val netType = WifiUtils.getNetWorkType(App.getGlobalContext())

                if (speedBean == null) {
                    speedBean = NetWorkTestSpeedBean()
                }
                speedBean?.netType = netType

                // Code 7 is sent before the decision, so the delegate sees the network type even
                // when the test stops here.
                delegate(speedBean!!, 7)
                if (running && netType != 0) {
                    running = true
                    runSpeedStep(2, delegate)
                } else {
                    running = false
                    delegate(speedBean!!, 9)
                }
            }

            else -> {
            }
        }
    }

    fun stopTestSpeed() {
        running = false
        testJob?.cancel()
        CoroutineScope(Dispatchers.IO).launch {
            // forceStopTask runs on Dispatchers.IO, which keeps it off the caller's thread.
            speedMonitor?.forceStopTask()
        }
    }
}
