/*
 * Starts one speed-test pass on a shared SpeedTester after a one-second wait, and returns at once
 * if the tester is already marked running. It clears the last result, then creates the socket or
 * stops the current one, and hands step 1 to the tester.
 */
package app.util

import fr.bmartel.speedtest.SpeedTestSocket
import fr.bmartel.speedtest.model.UploadStorageType
import com.ralterix.android.tools.netlib.NetWorkTestSpeedBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpeedTestCoroutine (
    private val presenter: SpeedTester,
    private val callback: (NetWorkTestSpeedBean, Int) -> Unit
) {
    suspend fun run() {
        delay(1000)

        if (presenter.running) {
            return
        }

        presenter.running = true
        presenter.speedBean = null

        if (presenter.speedMonitor == null) {
            presenter.speedMonitor = SpeedTestSocket().apply {
                uploadStorageType = UploadStorageType.FILE_STORAGE
            }
        } else {
            // The stop runs on its own IO coroutine and is not awaited, so runSpeedStep may start
            // before it finishes.
            CoroutineScope(Dispatchers.IO).launch {
                presenter.speedMonitor?.forceStopTask()
            }
        }

        presenter.runSpeedStep(1, callback)
    }
}
