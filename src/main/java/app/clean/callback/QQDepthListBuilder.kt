/*
 * Turns the QQ deep-clean activity's per-category caches into one flat FileClear list. clearItems
 * decides which categories qualify, and cachedItems supplies each category's cached entries.
 * QQDepthItemClickCoroutine runs this on the IO dispatcher.
 */
package app.clean.callback

import androidx.documentfile.provider.DocumentFile
import com.jallenia.clear.bean.FileClear
import com.jallenia.clear.ui.activity.QQClearDepthActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Collects every still-existing file of items whose state isn't 1 and whose size is nonzero.
 */
class QQDepthListBuilder(private val activity: QQClearDepthActivity) : (CoroutineScope) -> ArrayList<FileClear> {
    override fun invoke(scope: CoroutineScope): ArrayList<FileClear> {
        val filelist = ArrayList<FileClear>()
        for (entry in activity.clearItems.entries) {
            val qqClearDepthItems = entry.value
            if (qqClearDepthItems.state != 1 && qqClearDepthItems.size != 0L) {
                val name = entry.key
                val resultArr = ArrayList<FileClear>()
                // A qualifying category with no cached entry, or with a null entry, adds nothing.
                if (activity.cachedItems.containsKey(name)) {
                    val arrl = activity.cachedItems[name]
                    if (arrl != null) {
                        for (filepath in arrl) {
                            // Cached entries are either plain File objects or DocumentFile
                            // handles; entries of any other type are skipped.
                            if (filepath is File) {
                                if (filepath.exists()) {
                                    val path = filepath.absolutePath
                                    // Plain files are recorded by absolute path with a null uri
                                    // and kind 0.
                                    resultArr.add(FileClear(null, path, name, 0))
                                }
                            } else if (filepath is DocumentFile && filepath.exists()) {
                                val uri = filepath.uri
                                // Document files are recorded by uri with an empty path and kind
                                // 1, so the kind tells which of the two fields holds the location.
                                resultArr.add(FileClear(uri, "", name, 1))
                            }
                        }
                    }
                }
                // Results are appended category by category in the iteration order of clearItems.
                filelist.addAll(resultArr)
            }
        }
        return filelist
    }
}
