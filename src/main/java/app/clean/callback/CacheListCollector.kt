package app.clean.callback

import com.jallenia.clear.ui.activity.MFQQClearActivity

/**
 * Gathers files only for keys present in clearItems with selected 1, adding each item's size to
 * pendingSize; empty pendingFiles gives an empty list.
 */
fun CacheListCollector(activity: MFQQClearActivity): java.util.ArrayList<Any> {
    val list = java.util.ArrayList<Any>()
    val iterator = activity.pendingFiles.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        if (activity.clearItems.containsKey(entry.key)) {
            val item = activity.clearItems[entry.key]!!
            if (item.selected == 1) {
                list.addAll(entry.value)
                activity.pendingSize += item.size
            }
        }
    }
    return list
}
