/*
 * Deletes each root cache path in turn and emits the size the file had, whether or not the delete
 * succeeded. mode picks the pause between files: 150 ms when it is at most 50, otherwise 50 ms.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.RootCleanActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class RootCacheDeleteCoroutine(private val activity: RootCleanActivity, private val mode: Int) {
    suspend operator fun invoke(collector: FlowCollector<Long>) {
        for (path in activity.rootCachePaths) {
            val file = File(path)
            // Read the size first; a deleted file reports 0.
            val length = file.length()
            file.delete()
            if (mode <= 50) {
                delay(150L)
            } else {
                delay(50L)
            }
            collector.emit(length)
        }
    }
}
