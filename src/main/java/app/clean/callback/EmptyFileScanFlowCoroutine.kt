/*
 * Scans the activity's storage root for empty folders through scamEmptyFolder, then emits a single
 * 1 to signal that the scan finished.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.EmptyFileClearActivity
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class EmptyFileScanFlowCoroutine(private val activity: EmptyFileClearActivity) {
    suspend operator fun invoke(flowCollector: FlowCollector<Int>) {
        val storagePath = File(activity.storageRootPath)
        activity.scamEmptyFolder(storagePath)
        flowCollector.emit(1)
    }
}
