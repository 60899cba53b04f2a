/*
 * Adds each freed size to totalSize and shows getCleanLength minus that total, for example 1000 −
 * 300 = 700.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.RootCleanActivity

class RootCacheSizeCoroutine(private val activity: RootCleanActivity) {
    suspend operator fun invoke(size: Long) {
        activity.totalSize += size
        activity.updateSizeText(activity.getCleanLength() - activity.totalSize)
    }
}
