/*
 * Receives download-test events for a SpeedTester and turns them into status codes for the shared
 * callback on the main thread. Each event first makes sure speedBean exists; if the tester is no
 * longer running, it reports 9 instead of a result. Progress adds one rate to the download list
 * with status 1. Completion stores the final rate with status 2 and an error reports 3; both then
 * wait two seconds before starting step 4.
 */
package app.util

import com.ralterix.android.tools.netlib.NetWorkTestSpeedBean
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import fr.bmartel.speedtest.inter.ISpeedTestListener as SpeedTestCallback
import fr.bmartel.speedtest.SpeedTestReport as SpeedProgress
import fr.bmartel.speedtest.model.SpeedTestError

internal class SpeedTestListener(
    private val state: SpeedTester,
    private val callback: (NetWorkTestSpeedBean, Int) -> Unit
) : SpeedTestCallback {
    override fun onProgress(percent: Float, progress: SpeedProgress) {
        // The bean is created before the coroutine launches, so the !! dereferences inside the
        // coroutine find a bean.
        if (state.speedBean == null) {
            state.speedBean = NetWorkTestSpeedBean()
        }
        CoroutineScope(Dispatchers.Main).launch {
            if (!state.running) {
                callback.invoke(state.speedBean!!, 9)
            } else {
                val value = progress.transferRateBit.toLong()
                state.speedBean!!.listDownloadingSpeed.add(value)
                callback.invoke(state.speedBean!!, 1)
            }
        }
    }

    override fun onCompletion(progress: SpeedProgress) {
        if (state.speedBean == null) {
            state.speedBean = NetWorkTestSpeedBean()
        }
        CoroutineScope(Dispatchers.Main).launch {
            if (!state.running) {
                callback.invoke(state.speedBean!!, 9)
            } else {
                // The final rate is stored only if at least one progress sample arrived; otherwise
                // downloading keeps its earlier value.
                if (state.speedBean!!.listDownloadingSpeed.isNotEmpty()) {
                    state.speedBean?.downloading = progress.transferRateBit.toLong()
                }
                callback.invoke(state.speedBean!!, 2)
                delay(2000)
                state.runSpeedStep(4, callback)
            }
        }
    }

    override fun onError(speedTestError: SpeedTestError, errorMessage: String) {
        if (state.speedBean == null) {
            state.speedBean = NetWorkTestSpeedBean()
        }
        CoroutineScope(Dispatchers.Main).launch {
            if (!state.running) {
                callback.invoke(state.speedBean!!, 9)
            } else {
                callback.invoke(state.speedBean!!, 3)
                delay(2000)
                state.runSpeedStep(4, callback)
            }
        }
    }
}
