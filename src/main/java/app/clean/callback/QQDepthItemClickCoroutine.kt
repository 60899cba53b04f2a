/*
 * Opens the deep-clean screen for one QQ category. The progress dialog is shown while
 * QQDepthListBuilder builds the file list on the IO dispatcher, then dismissed. The list is handed
 * to DepthClearActivity through the shared FileCacheManager listener before that activity starts
 * for a result.
 */
package app.clean.callback

import android.content.Intent
import app.model.ClearResult
import app.util.FileCacheManager
import app.util.FileUtils
import com.jallenia.clear.ui.activity.DepthClearActivity
import com.jallenia.clear.ui.activity.QQClearDepthActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class QQDepthItemClickCoroutine(private val activity: QQClearDepthActivity, private val path: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.progressDialog?.show()
        val loadFileList = scope.async(Dispatchers.IO) { QQDepthListBuilder(activity)(this) }
        val list = loadFileList.await()
        activity.progressDialog?.dismiss()
        // The type index is shifted down by one, so a getTypeIndex result of 1 becomes 0.
        val listener = ClearResult(list, 0, FileUtils.getTypeIndex(path) - 1)
        val intent = Intent(activity, DepthClearActivity::class.java)
        FileCacheManager.instance.listener = listener
        activity.startActivityForResult(intent, activity.pageSize)
    }
}
