/*
 * Stores one file search's results and total size under its key in the activity's maps, then
 * updates the size shown for that item.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.WXClearDepthActivity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 文件查找结果回调处理
 */
class WxClearResultCallback(private val activity:WXClearDepthActivity) :
    (String, CopyOnWriteArrayList<Any>, Long) -> Unit {
    override fun invoke(key: String, result: CopyOnWriteArrayList<Any>, totalSize: Long) {
        activity.cachedFilesByKey[key] = result
        activity.sizeByKey[key] = totalSize
        activity.updateItemSize(totalSize,key)
    }
}
