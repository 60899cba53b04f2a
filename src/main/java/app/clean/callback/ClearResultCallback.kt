/*
 * Stores a scan result (key, file list, byte size) in the activity's per-key maps, then refreshes
 * that key's item view with the new size.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.BaseAdActivity
import com.jallenia.clear.ui.activity.QQClearActivity
import com.jallenia.clear.ui.activity.WXClearDepthActivity
import java.util.concurrent.CopyOnWriteArrayList

class ClearResultCallback(
    val activity: BaseAdActivity<*, *>,
    val kind: Int        // 0=QQ, otherwise WX depth
) : (String, CopyOnWriteArrayList<Any>, Long) -> Unit {

    override fun invoke(key: String, files: CopyOnWriteArrayList<Any>, sizeBytes: Long) {
        // Kind 0 casts the activity to QQClearActivity and any other value to
        // WXClearDepthActivity, so a mismatched activity throws ClassCastException.
        when (kind) {
            0 -> with(activity as QQClearActivity) {
                scannedFiles[key] = files
                clearedFileSizeMap[key] = sizeBytes
                QQClearActivity.setItemViewState(this, key, sizeBytes, 1)
            }
            else -> with(activity as WXClearDepthActivity) {
                cachedFilesByKey[key] = files
                sizeByKey[key] = sizeBytes
                updateItemSize(sizeBytes, key)
            }
        }
    }
}
