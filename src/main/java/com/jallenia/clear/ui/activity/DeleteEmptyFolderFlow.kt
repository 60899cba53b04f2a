/*
 * Finishes the empty-folder clean on a RootCleanActivity: it zeroes the count label and clears the
 * stored "empty_folder" preference. It then opens CleanResultActivity with mode 2 and
 * getCleanCount(), and finishes the activity.
 */
package com.jallenia.clear.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.AppPrefs

class DeleteEmptyFolderFlow(private val activity: RootCleanActivity) {
    suspend operator fun invoke() {
        activity.binding.countText.text = "0个"
        AppPrefs.put("empty_folder", "")

        val elapsedTime = System.currentTimeMillis() - activity.startTime
        val minDisplayTime = 3000L

        // When something was cleaned, the screen stays up for at least 3000 ms from startTime; for
        // example, 1200 ms elapsed means 1800 ms more of waiting.
        if (elapsedTime < minDisplayTime && activity.getCleanCount() > 0) {
            withContext(Dispatchers.IO) {
                kotlinx.coroutines.delay(minDisplayTime - elapsedTime)
                withContext(Dispatchers.Main) {
                    // Checked again after the wait, because the activity may have closed in the
                    // meantime.
                    if (!activity.isFinishing) {
                        CleanResultActivity.start(activity, 2, activity.getCleanCount(), "空文件夹清理完成", false); activity.finish()
                    }
                }
            }
        } else {
            if (!activity.isFinishing) {
                CleanResultActivity.start(activity, 2, activity.getCleanCount(), "空文件夹清理完成", false); activity.finish()
            }
        }
    }
}
