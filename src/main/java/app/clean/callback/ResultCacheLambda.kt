/*
 * Caches a scan result list and its size under one key on the activity, then refreshes that item's
 * view.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.MFQQClearActivity
import java.util.concurrent.CopyOnWriteArrayList

object ResultCacheLambda {
    
    fun MFQQClearActivity.invoke(key: String, result: CopyOnWriteArrayList<Any>, size: Long) {
        pendingFiles[key] = result
        itemSizes[key] = size
        updateItemView(key, size, 1)
    }
}
