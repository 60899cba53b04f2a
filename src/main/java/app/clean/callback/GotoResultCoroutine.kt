/*
 * Deletes from storage every file listed in the cached BIG_KEY and CLEAR_KEY lists, and removes
 * each entry from its cached list once its file has been deleted.
 */
package app.clean.callback

import app.util.FileCacheManager
import app.util.FileUtils
import com.jallenia.clear.ui.activity.MainDepthClearActivity
import java.io.File

/**
 * 删除缓存中的大文件和待清理文件
 */
class GotoResultCoroutine(private val activity: MainDepthClearActivity) {
    internal fun run() {

        val instance = FileCacheManager.instance

        val notificationSet = instance.getCachedList("BIG_KEY")
        for (bean in notificationSet) {
            FileUtils.deleteFile(activity, File(bean.path))
            instance.getCachedList("BIG_KEY").remove(bean)
        }

        // The CLEAR_KEY pass starts only after the whole BIG_KEY list has been handled.
        val notificationSet1 = instance.getCachedList("CLEAR_KEY")
        for (bean in notificationSet1) {
            FileUtils.deleteFile(activity, File(bean.path))
            instance.getCachedList("CLEAR_KEY").remove(bean)
        }
    }
}
