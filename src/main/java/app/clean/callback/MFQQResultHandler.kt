/*
 * Result callback for one scanned category. It stores the found items in pendingFiles and their
 * size in itemSizes under the key, overwriting any earlier entry, then refreshes that row through
 * updateItemView with state 1.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.MFQQClearActivity
import java.util.concurrent.CopyOnWriteArrayList

class MFQQResultHandler(
    private val activity: MFQQClearActivity
) : (String, CopyOnWriteArrayList<Any>, Long) -> Unit {
    override fun invoke(
        key: String,
        result: CopyOnWriteArrayList<Any>,
        longValue: Long
    ) {
        activity.pendingFiles[key] = result
        activity.itemSizes[key] = longValue
        activity.updateItemView(key, longValue, 1)

    }
}
