/*
 * Reads the list cached under "CLEAR_KEY" on the IO dispatcher and sums the sizes of its entries
 * into one byte total.
 */
package app.clean.callback

import formatter.FileSizeFormatter
import app.util.FileCacheManager
import com.jallenia.clear.ui.activity.StartFlowFunc2Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class LoadClearDataCoroutine(
    private val activity: StartFlowFunc2Activity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Calling await right after async suspends the caller until the read is done, so the sum
        // only ever sees the finished list.
        val scanResult = scope.async(Dispatchers.IO) {
            FileCacheManager.InstanceHolder.getInstance()
                .getCachedList("CLEAR_KEY")
        }.await()
        
        val totalSize = scanResult.sumOf { it.size }
        FileSizeFormatter.fileSize(2, totalSize)
        
        totalSize / 1024 / 1024
    }
}
