/*
 * Receives upload-test events for a SpeedTester and reports them to the shared callback on the
 * main thread. Progress adds one rate to listUploadSpeed with status 4, or reports 9 instead once
 * the tester stops running. Completion (status 5) and error (status 6) both end the run: they
 * clear running and send 9, whether or not the tester was still running.
 */
package app.util

import com.ralterix.android.tools.netlib.NetWorkTestSpeedBean
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import fr.bmartel.speedtest.inter.ISpeedTestListener as SpeedTestCallback
import fr.bmartel.speedtest.SpeedTestReport as SpeedProgress
import fr.bmartel.speedtest.model.SpeedTestError

internal class UploadTestListener(
    private val state: SpeedTester,
    private val callback: (NetWorkTestSpeedBean, Int) -> Unit
) : SpeedTestCallback {
    override fun onProgress(percent: Float, progress: SpeedProgress) {
        if (state.speedBean == null) {
            state.speedBean = NetWorkTestSpeedBean()
        }
        CoroutineScope(Dispatchers.Main).launch {
            if (!state.running) {
                callback.invoke(state.speedBean!!, 9)
            } else {
                val value = progress.transferRateBit.toLong()
                state.speedBean!!.listUploadSpeed.add(value)
                callback.invoke(state.speedBean!!, 4)
            }
        }
    }

    override fun onCompletion(progress: SpeedProgress) {
        if (state.speedBean == null) {
            state.speedBean = NetWorkTestSpeedBean()
        }
        CoroutineScope(Dispatchers.Main).launch {
            // The rate is stored only when a progress sample exists, as in the download listener;
            // with no samples, upload keeps its earlier value.
            if (state.speedBean!!.listUploadSpeed.isNotEmpty()) {
                state.speedBean?.upload = progress.transferRateBit.toLong()
            }
            callback.invoke(state.speedBean!!, 5)
            // running is already false by the time status 9 is delivered.
            state.running = false
            callback.invoke(state.speedBean!!, 9)
        }
    }

    override fun onError(speedTestError: SpeedTestError, errorMessage: String) {
        if (state.speedBean == null) {
            state.speedBean = NetWorkTestSpeedBean()
        }
        CoroutineScope(Dispatchers.Main).launch {
            callback.invoke(state.speedBean!!, 6)
            state.running = false
            callback.invoke(state.speedBean!!, 9)
        }
    }
}
