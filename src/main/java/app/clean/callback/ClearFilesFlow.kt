package app.clean.callback

import android.content.Intent
import android.view.ViewGroup
import app.util.FileUtils
import com.jallenia.clear.ui.activity.QQClearActivity
import com.jallenia.clear.ui.activity.QQClearDepthActivity
import dialog.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 批量删除选中文件，完成后提示深度清理。
 */
class ClearFilesFlow(
    private val activity: QQClearActivity
) {
    suspend fun run(scope: CoroutineScope) {
        // The flag stays true for the whole deletion and is cleared only after the totals are
        // refreshed below.
        activity.isResultShown = true
        activity.startTime = 0L

        // Only types whose item state is 1 are collected. startTime is reused as a running total
        // of their sizes.
        val selectedFiles: List<Any?> = scope.async(Dispatchers.IO) {
            ArrayList<Any?>().also { list ->
                for ((type, files) in activity.selectedFiles) {
                    if (activity.clearItems.containsKey(type) &&
                        activity.clearItems[type]!!.state == 1
                    ) {
                        list.addAll(files)
                        // For example, two checked types of sizes 300 and 200 leave startTime at
                        // 500.
                        activity.startTime = activity.startTime + activity.clearItems[type]!!.size
                    }
                }
            }
        }.await()

        "可清理数据量：${activity.startTime}"

        scope.async(Dispatchers.IO) {
            for (file in selectedFiles) {
                // Each deletion subtracts whatever deleteFile returns. Message 110 then carries
                // the remaining amount after every single file.
                activity.startTime = activity.startTime - FileUtils.deleteFile(activity, file!!)
                val message = activity.uiHandler.obtainMessage(110, activity.startTime)
                activity.uiHandler.sendMessage(message)
            }
        }.await()

        // Only checked types are reset: empty list, size 0 and state 0.
        for ((type, item) in activity.clearItems) {
            if (item.state == 1) {
                activity.selectedFiles[type] = ArrayList<Any>()
                activity.sizeByKey[type] = 0L
                QQClearActivity.updateItemState(activity, type, 0L, 0)
            }
        }
        activity.refreshTotals()
        activity.isResultShown = false

        DialogUtils.showRemindDialog(
            activity,
            "深度清理",
            "垃圾清理已完成，是否尝试深度清理？",
            "深度清理",
            {
                val intent = Intent()
                intent.setClass(activity, QQClearDepthActivity::class.java)
                // adType is passed as the literal text "null", not a null reference.
                intent.putExtra("adType", "null")
                activity.startActivity(intent)
            },
            {
                activity.finish()
            },
            { container: ViewGroup ->
                container.post(androidx.profileinstaller.f(3, activity, container))
            }
        )
    }
}
