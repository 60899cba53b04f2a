/*
 * Records one finished category scan on the QQ deep-clean activity. The entries go to cachedItems
 * and the byte total to sizeByKey under the same key, so a repeated key overwrites the earlier
 * result; then updateItemSize refreshes that item.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.QQClearDepthActivity
import java.util.concurrent.CopyOnWriteArrayList

class QQDepthResultCollector(private val activity: QQClearDepthActivity) : (String, CopyOnWriteArrayList<Any>, Long) -> Unit {
    override fun invoke(key: String, result: CopyOnWriteArrayList<Any>, totalSize: Long) {
        activity.cachedItems.put(key, result)
        activity.sizeByKey.put(key, totalSize)
        QQClearDepthActivity.updateItemSize(activity, key, totalSize)
    }
}
