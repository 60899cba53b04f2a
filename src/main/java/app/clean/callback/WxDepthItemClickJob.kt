/*
 * Collects the cached files of items that have finished scanning and are not empty, then opens a
 * depth-clean screen for them. run shows the loading dialog, awaits WxDepthCollectJob on
 * Dispatchers.IO and dismisses the dialog. It then wraps the list in a ClearResult and starts
 * DepthClearActivity for a result. The collect job reads the activity's clearItems and
 * cachedFilesByKey and does not change them.
 */
package app.clean.callback

import android.content.Intent
import app.model.ClearResult
import app.util.FileCacheManager
import app.util.FileUtils
import androidx.documentfile.provider.DocumentFile
import com.jallenia.clear.bean.FileClear
import com.jallenia.clear.ui.activity.DepthClearActivity
import com.jallenia.clear.ui.activity.WXClearDepthActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class WxDepthItemClickJob(
    private val activity: WXClearDepthActivity,
    private val selectedPath: String
) {

    /**
     * Gathers every still-existing cached entry of the items that are done scanning and not empty. A
     * File becomes its absolute path with flag 0, and a DocumentFile becomes its uri with an empty
     * path and flag 1.
     */
    class WxDepthCollectJob(private val activity: WXClearDepthActivity) : suspend (CoroutineScope) -> ArrayList<FileClear> {
        override suspend fun invoke(p1: CoroutineScope): ArrayList<FileClear> {
            val result: ArrayList<FileClear> = ArrayList<FileClear>()
            for ((clearKey, clearValue) in activity.clearItems) {
                // Items still scanning and items whose size is 0 add nothing to the result, even if
                // they have cached files.
                if (clearValue.scanning != 1 && clearValue.size != 0L) {
                    val list = ArrayList<FileClear>()
                    // A key with no cache entry, or with a null entry, adds nothing.
                    if (activity.cachedFilesByKey.containsKey(clearKey)) {
                        val objects = activity.cachedFilesByKey[clearKey]
                        if (objects != null) {
                            for (obj in objects) {
                                // Objects of any other type are skipped, as are files that no
                                // longer exist.
                                if (obj is File) {
                                    if (obj.exists()) {
                                        list.add(
                                            FileClear(
                                                null,
                                                obj.absolutePath,
                                                clearKey,
                                                0
                                            )
                                        )
                                    }
                                } else if (obj is DocumentFile) {
                                    if (obj.exists()) {
                                        list.add(
                                            FileClear(
                                                obj.uri,
                                                "",
                                                clearKey,
                                                1
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    result.addAll(list)
                }
            }
            return result
        }

    }

    suspend fun run() {
        activity.loadingDialog?.show()
        // run suspends until collection ends, so the dialog is dismissed only once the list is
        // ready.
        val result = coroutineScope {
            async(Dispatchers.IO) {
                WxDepthCollectJob(activity).invoke(this)
            }.await()
        }
        activity.loadingDialog?.dismiss()
        // The last argument is one less than FileUtils.getTypeIndex for selectedPath; this is the
        // job's only use of that path.
        val listener = ClearResult(result, 1, FileUtils.getTypeIndex(selectedPath) - 1)
        val intent = Intent(activity, DepthClearActivity::class.java)
        // This is set before the launch below. The intent carries no extras, so the collected list
        // leaves this class only through this singleton field.
        FileCacheManager.instance.listener = listener
        // The result comes back to the activity under activity.requestCode.
        activity.startActivityForResult(intent, activity.requestCode)
    }

}
