/*
 * Finishes a root-directory clean: it shows a size of 0 and clears the stored "root_clean_path"
 * and "root_clean_length" preferences. It then opens CleanResultActivity with mode 1 and
 * getCleanLength(), and finishes the activity.
 */
package com.jallenia.clear.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.AppPrefs

class DeleteRootCacheFlow(
    private val activity: RootCleanActivity
) {
    suspend operator fun invoke() {
        // 清理结束，更新 UI
        activity.updateSizeText(0L)
        AppPrefs.put(
            "root_clean_path", ""
        )
        AppPrefs.put(
            "root_clean_length", 0L
        )

        val elapsedTime = System.currentTimeMillis() - activity.startTime
        val minDisplayTime = 3000L

        // The 3000 ms minimum display applies only when rootCleanPaths is not empty; otherwise, or
        // once 3000 ms have passed, it navigates at once.
        if (elapsedTime < minDisplayTime && activity.rootCleanPaths.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                kotlinx.coroutines.delay(minDisplayTime - elapsedTime)
                // After the delay, navigation and finish run back on the main thread, with the
                // isFinishing check repeated.
                withContext(Dispatchers.Main) {
                    if (!activity.isFinishing) {
                        CleanResultActivity.start(activity, 1, activity.getCleanLength(), "根目录清理完成", false); activity.finish()
                    }
                }
            }
        } else {
            if (!activity.isFinishing) {
                CleanResultActivity.start(activity, 1, activity.getCleanLength(), "根目录清理完成", false); activity.finish()
            }
        }
    }
}
