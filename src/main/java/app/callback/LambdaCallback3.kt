/*
 * Adapts a three-argument callback by kind. Kind 0 clears MineFragment's isAdLoading flag. Any
 * other kind stores a scanned item list and byte size under its key on a QQClearDepthActivity and
 * refreshes that row.
 */
package app.callback

import app.ad2.AdHandle
import com.jallenia.clear.ui.activity.QQClearDepthActivity
import com.jallenia.clear.ui.fragment.MineFragment
import java.util.concurrent.CopyOnWriteArrayList

class LambdaCallback3(
    val kind: Int,
    val target: Any
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val ad = p1 as AdHandle
                val i = (p2 as Number).toInt()
                val j = (p3 as Number).toInt()
                (target as MineFragment).isAdLoading = false
            }

            else -> {
                val key = p1 as String
                val items = p2 as CopyOnWriteArrayList<Any>
                // Number.toLong() accepts either an Int or a Long size; a non-number throws
                // ClassCastException.
                val size = (p3 as Number).toLong()
                val activity = target as QQClearDepthActivity
                activity.cachedItems[key] = items
                activity.sizeByKey[key] = size
                QQClearDepthActivity.updateItemSize(activity, key, size)
            }
        }
    }
}
