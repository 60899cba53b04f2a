/*
 * Deletes each file in the "CLEAR_KEY" cached list that exists and is writable, refreshing the
 * media store for every deletion. Afterwards it empties that cached list.
 */
package app.callback

import android.content.Context
import app.util.FileCacheManager
import app.util.FileUtils
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.fragment.PhoneTrashClearFragment
import java.io.File

class TrashScanCoroutine(
    private val fragment: PhoneTrashClearFragment,
) {
    suspend operator fun invoke() {
        val key = "CLEAR_KEY"
        val iterator = FileCacheManager.instance.getCachedList(key).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Each entry must be a FileBean, or the cast throws.
            val fileBean = next as FileBean
            val file = File(fileBean.filePath)
            val writable = file.canWrite()
            // Missing or read-only files are skipped, but they still leave the list when it is
            // cleared below.
            if (writable && file.exists()) {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                val context: Context = fragment.requireContext()
                file.delete()
                FileUtils.refreshMediaStore(context, file)
            }
        }
        // The list is cleared only after the loop, so the iterator above is never changed while it
        // walks.
        val instance = FileCacheManager.InstanceHolder.getInstance()
        val cachedList = instance.getCachedList(key)
        cachedList.clear()
    }
}
