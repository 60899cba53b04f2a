/*
 * Deletes each path in emptyFolders and emits the running count of successful deletions after
 * every path.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.RootCleanActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

object DeleteEmptyFolderCoroutine {
    
    suspend fun RootCleanActivity.invoke(collector: FlowCollector<Int>) {
        var deleted = 0
        // Pauses 150 ms per path when cleanCount is 50 or less, otherwise 50 ms; a failed delete
        // still emits the unchanged count.
        emptyFolders.forEach { path ->
            if (File(path).delete()) deleted++
            if (this@invoke.cleanCount <= 50) delay(150L)
            else delay(50L)
            // 发出已删除的数量
            collector.emit(deleted)
        }
    }
}
