/*
 * Runs the clear flow. On the IO dispatcher it first collects the selected items' files and their
 * total size, then deletes them. It then empties each selected item's file list and size,
 * refreshes the views and total, opens the success screen with status 1, and finishes.
 */
package app.clean.callback

import android.content.Intent
import com.jallenia.clear.ui.activity.MFQQClearActivity
import com.jallenia.clear.ui.activity.MFSucceedActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun MFQQClearFilesCoroutine(scope: CoroutineScope, activity: MFQQClearActivity) {
    activity.resultAdShown = true
    // pendingSize must start at zero because CacheListCollector adds to it and ClearListCoroutine
    // subtracts from it.
    activity.pendingSize = 0L
    val cacheList = scope.async(Dispatchers.IO) { CacheListCollector(activity) }.await()
    ("可清理数据量：" + activity.pendingSize)
    scope.async(Dispatchers.IO) { ClearListCoroutine(cacheList, activity) }.await()

    val iterator = activity.clearItems.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        if (entry.value.selected == 1) {
            activity.pendingFiles[entry.key] = java.util.ArrayList()
            activity.itemSizes[entry.key] = 0L
            activity.updateItemView(entry.key, 0L, 0)
        }
    }
    activity.updateTotalSize()
    activity.resultAdShown = false
    val intent = Intent(activity, MFSucceedActivity::class.java)
    intent.putExtra("status", 1)
    activity.startActivity(intent)
    activity.finish()
}
