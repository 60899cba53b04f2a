/*
 * Result callback for one WeChat category. It stores the items in pendingFiles and their size in
 * clearedSizes under the key, replacing any earlier values, then marks the row with state 1
 * through updateItemState.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.WXClearActivity
import java.util.concurrent.CopyOnWriteArrayList

class WXResultHandler(
    private val activity: WXClearActivity
) : (String, CopyOnWriteArrayList<Any>, Long) -> Unit {
    override fun invoke(
        key: String,
        result: CopyOnWriteArrayList<Any>,
        longValue: Long
    ) {
        activity.pendingFiles[key] = result
        activity.clearedSizes[key] = longValue
        activity.updateItemState(key, longValue, 1)
    }
}
