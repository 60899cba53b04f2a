/*
 * Animates a ProgressBar without end, stepping it by one every 100 ms until the calling coroutine
 * is cancelled.
 */
package app.clean.callback

import android.widget.ProgressBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ProgressLoopTask(
    private val bar: ProgressBar
) {
    suspend fun run(){
        while (true) {
            val progress = bar.progress
            // Values run 1 through 100. At 100 the bar resets to 0 and then adds one, so 100
            // becomes 1.
            bar.progress = (if (progress >= 100) 0 else progress) + 1
            withContext(Dispatchers.IO){
                delay(100)
            }
        }
    }
}
