/*
 * Clears the WeChat categories the user selected. On IO it first collects the files of every
 * selected category and sums their sizes into startTime. Deletion starts only after that
 * collection has been awaited, so the total is complete. It then deletes the files one by one and
 * posts the remaining size after each one. Afterwards it empties the selected rows, updates the
 * total and offers deep cleaning in a dialog. permissionGranted is true for the whole run.
 */
package app.clean.callback

import android.content.Intent
import app.ad2.AdLoaders
import app.util.FileUtils
import com.jallenia.clear.ui.activity.WXClearActivity
import com.jallenia.clear.ui.activity.WXClearDepthActivity
import dialog.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class WXClearFilesRunner(
    private val activity: WXClearActivity
) {
    suspend fun clearFiles(
        coroutineScope:CoroutineScope
    ) {

        // startTime serves as the running count of bytes still to clear, so it must start at zero
        // before summing.
        activity.startTime = 0
        activity.permissionGranted = true

        val filesToDelete = coroutineScope.async(Dispatchers.IO) {
            val allFiles = mutableListOf<Any>()
            // A key is used only if it is in cacheItems with selectedState 1. pendingFiles keys
            // without a cache item are skipped.
            activity.pendingFiles.forEach { (key, files) ->
                if (activity.cacheItems.containsKey(key) && activity.cacheItems[key]!!.selectedState == 1) {
                    allFiles.addAll(files)
                    // For example, two selected items of sizes 300 and 200 make startTime 500.
                    activity.startTime += activity.cacheItems[key]!!.size
                }
            }
            allFiles
        }.await()
        "可清理数据量：${activity.startTime}"
        // 2. 删除文件
        coroutineScope.async(Dispatchers.IO) {
            // Each delete subtracts the size FileUtils reports. Deleting 300 and then 200 from 500
            // posts 200 and then 0.
            filesToDelete.forEach { file ->

                activity.startTime -= FileUtils.deleteFile(activity, file)
                activity.uiHandler.sendMessage(
                    activity.uiHandler.obtainMessage(
                        110,
                        activity.startTime
                    )
                )
            }
        }.await()

        // This runs only after deletion has been awaited. Each selected row is reset to an empty
        // list with size 0 and state 0.
        activity.cacheItems.forEach { (key, item) ->
            if (item.selectedState == 1) {
                activity.pendingFiles[key] = mutableListOf()
                activity.clearedSizes[key] = 0
                activity.updateItemState(key, 0, 0)
            }
        }
        // 3. 更新总计
        activity.updateTotalSize()
        activity.permissionGranted = false

        // 4. 显示完成对话框
        DialogUtils.showRemindDialog(
            activity,
            "深度清理",
            "垃圾清理已完成，是否尝试深度清理？",
            "深度清理",
            {
                val intent = Intent(activity, WXClearDepthActivity::class.java).apply {
                    // The extra holds the literal text "null", not a null value.
                    putExtra("adType", "null")
                }
                activity.startActivity(intent)
            },
            {
                activity.finish()
            },
            {
                // The feed ad is loaded through post, so it runs from the view's message queue
                // rather than at once.
                it.post {
                    AdLoaders.loadFeedAd(activity, it)
                }
            }
        )
    }
}
