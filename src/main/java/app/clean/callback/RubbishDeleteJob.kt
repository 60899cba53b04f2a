/*
 * Walks the cached lists under BIG_KEY and then CLEAR_KEY, deleting each listed file through
 * FileUtils with the activity as context and removing that entry from its list.
 */
package app.clean.callback

import app.util.FileCacheManager
import app.util.FileUtils
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.activity.RubbishCleanActivity
import java.io.File

class RubbishDeleteJob(private val activity: RubbishCleanActivity) {
    fun run() {
        for (item in FileCacheManager.instance.getCachedList("BIG_KEY")) {
            // Entries must be FileBean; any other type stored under these keys throws
            // ClassCastException.
            val bean = item as FileBean
            FileUtils.deleteFile(
                activity,
                File(bean.path)
            )
            FileCacheManager.instance.getCachedList("BIG_KEY").remove(bean)
        }

        for (item in FileCacheManager.instance.getCachedList("CLEAR_KEY")) {
            val bean = item as FileBean
            FileUtils.deleteFile(
                activity,
                File(bean.path)
            )
            FileCacheManager.instance.getCachedList("CLEAR_KEY").remove(bean)
        }
    }
}
