/*
 * Finds every external MediaStore image whose MIME type is JPEG, PNG or GIF and turns each path
 * that still names an existing regular file into a FileBean in the image category. Each cursor row
 * bumps the activity's scannedCount and posts message 2 at once, whether or not its file is kept.
 * Kept beans gather in a local list and are appended to the activity's selectedFiles only after
 * the cursor is closed. A copy of selectedFiles then goes to the image fragment's handler, delayed
 * 2000 ms. countFileNumber awaits its own async block, so it returns only once all of this has
 * been queued.
 */
package app.clean.callback

import android.provider.MediaStore
import android.text.TextUtils
import app.model.FileCategory
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.activity.DestroyFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class CountFileNumberTask(
    private val activity: DestroyFileActivity
) {
    suspend fun countFileNumber(
        coroutineScope: CoroutineScope
    ) {
        coroutineScope.async {
            val clonedData = CopyOnWriteArrayList<FileBean>()
            val projections = arrayOf(MediaStore.Images.Media.DATA)
            val selection =
                "${MediaStore.Images.Media.MIME_TYPE}=? or ${MediaStore.Images.Media.MIME_TYPE}=? or ${MediaStore.Images.Media.MIME_TYPE}=?"
            val selectionArgs = arrayOf("image/jpeg", "image/png", "image/gif")
            val sortOrder =
                ""
            val cursor = activity.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projections,
                selection,
                selectionArgs,
                sortOrder
            )
            // A null cursor skips the scan entirely, but message 1 is still posted below with
            // whatever selectedFiles already holds.
            if (cursor != null) {
                try {
                if (cursor.moveToFirst()) {
                    do {
                        activity.scannedCount++
                        activity.mHandler.sendEmptyMessageDelayed(2,0)
                        // getColumnIndexOrThrow throws if the DATA column is absent; the finally
                        // below still closes the cursor.
                        val path = cursor.getString(cursor.getColumnIndexOrThrow(projections[0]))
                        // A null path is swapped for an empty string only so File can be built;
                        // the isEmpty check on the next line then drops that row.
                        val file = File(path ?: "")
                        // Stale rows whose file is gone, and directories, are still counted in
                        // scannedCount but never become beans.
                        if (!TextUtils.isEmpty(path) && file.exists() && !file.isDirectory) {
                            val mFileBean = FileBean().apply {
                                fileName = file.name
                                filePath = file.absolutePath
                                fileSize = file.length()
                                updateCategory(FileCategory.image)
                                modifiedTime = file.lastModified()
                                prepare()
                            }
                            clonedData.add(mFileBean)
                        }
                    } while (cursor.moveToNext())
                }
                } finally {
                // Runs even when a row throws, so the cursor is never left open.
                cursor.close()
                }
            }

            activity.selectedFiles.addAll(clonedData)
            "获取最新图片数据：${activity.selectedFiles.size}"
            // The image tab's lists back its attached adapter: message 1 refills them from this
            // snapshot on the main thread, together with the notify.
            activity.imageFragment.run {
                // toList passes a fixed copy, so later additions to selectedFiles do not change
                // what the fragment receives.
                handler.sendMessageDelayed(handler.obtainMessage(1, this@CountFileNumberTask.activity.selectedFiles.toList()), 2000)
            }
        }.await()
    }
}
