/*
 * Deletes the files of every checked scan type, then resets those types and offers a further
 * clean. run first collects the files and their total size on the IO dispatcher, then deletes them
 * one by one while posting the shrinking total to the activity's uiHandler as message 110. It then
 * empties the checked entries in scannedFiles and clearedFileSizeMap, resets their item views and
 * shows the dialog. isScanning stays true from the start of run until that reset is done.
 */
package app.clean.callback

import android.content.Intent
import android.view.ViewGroup
import app.ad2.AdLoaders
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
    /**
     * Each async block is awaited before the next step starts, so deletion begins only once the
     * whole list and its total are known.
     */
    suspend fun run(scope: CoroutineScope) {
        activity.isScanning = true
        activity.sStartTime = 0L

        // Only types whose item is selected are collected. sStartTime is reused as a running total
        // of their sizes.
        val selectedFiles: List<Any?> = scope.async(Dispatchers.IO) {
            ArrayList<Any?>().also { list ->
                for ((type, files) in activity.scannedFiles) {
                    if (activity.mClearItemMap.containsKey(type) &&
                        activity.mClearItemMap[type]!!.selected == 1
                    ) {
                        list.addAll(files)
                        // For example, two checked types of sizes 300 and 200 leave sStartTime at
                        // 500.
                        activity.sStartTime = activity.sStartTime + activity.mClearItemMap[type]!!.size
                    }
                }
            }
        }.await()

        "可清理数据量：${activity.sStartTime}"

        scope.async(Dispatchers.IO) {
            for (file in selectedFiles) {
                // The value deleteFile returns is subtracted from the running total, so a total of
                // 500 and a return of 300 sends 200 in the message.
                activity.sStartTime = activity.sStartTime - FileUtils.deleteFile(activity, file!!)
                val message = activity.uiHandler.obtainMessage(110, activity.sStartTime)
                activity.uiHandler.sendMessage(message)
            }
        }.await()

        // Only checked types are reset: empty list, size 0 and unselected.
        for ((type, item) in activity.mClearItemMap) {
            if (item.selected == 1) {
                activity.scannedFiles[type] = ArrayList<Any>()
                activity.clearedFileSizeMap[type] = 0L
                QQClearActivity.setItemViewState(activity, type, 0L, 0)
            }
        }
        // Totals are refreshed only after every checked type has been zeroed.
        activity.refreshTotals()
        activity.isScanning = false

        // The confirm action opens the deep-clean activity with adType "null", the cancel action
        // finishes this activity, and the last lambda posts a feed ad load into the container the
        // dialog passes in.
        DialogUtils.showRemindDialog(
            activity,
            "深度清理",
            "垃圾清理已完成，是否尝试深度清理？",
            "深度清理",
            {
                val intent = Intent()
                intent.setClass(activity, QQClearDepthActivity::class.java)
                intent.putExtra("adType", "null")
                activity.startActivity(intent)
            },
            {
                activity.finish()
            },
            { container: ViewGroup ->
                container.post { AdLoaders.loadFeedAd(activity, container) }
            }
        )
    }
}
