/*
 * Records one finished category scan for WXClearActivity. The entries go to pendingFiles and the
 * byte total to clearedSizes under the same key, then updateItemState marks that item with state
 * 1.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.WXClearActivity
import java.util.concurrent.CopyOnWriteArrayList

class WXResultCollector(private val activity: WXClearActivity) : (String, CopyOnWriteArrayList<Any>, Long) -> Unit {
    override fun invoke(key: String, result: CopyOnWriteArrayList<Any>, totalSize: Long) {
        activity.pendingFiles.put(key, result)
        activity.clearedSizes.put(key, totalSize)
        activity.updateItemState(key, totalSize, 1)
    }
}
