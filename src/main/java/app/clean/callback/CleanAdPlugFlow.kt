package app.clean.callback

import com.jallenia.clear.ui.activity.CleanAdPlugScanActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CleanAdPlugFlow(private val activity: CleanAdPlugScanActivity) {

    // Emits 1..total, one step every 100 ms; a single 0 when there is nothing to clean
    suspend fun invoke(collector: FlowCollector<Int>) {
        val total = activity.scanTotal
        if (total <= 0) {
            collector.emit(0)
            return
        }
        var i = 0
        while (i < total) {
            // Pre-increment ends on total: a total of 3 emits 1, 2, 3.
            collector.emit(++i)
            // The delay also follows the last value, so a total of 3 takes 300 ms.
            delay(100L)
        }
    }
}
