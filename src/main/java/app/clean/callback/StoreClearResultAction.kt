/*
 * Stores one scanned type's file list and total in the activity's maps, then updates that type's
 * item view with the total and state 1. ClearFilesFlow resets this state to 0 after deleting.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.QQClearActivity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 扫描完成后保存结果并更新条目状态。
 */
class StoreClearResultAction(
    private val activity: QQClearActivity
) : (String, CopyOnWriteArrayList<Any>, Long) -> Unit {
    override fun invoke(type: String, resultList: CopyOnWriteArrayList<Any>, totalCount: Long) {
        activity.scannedFiles[type] = resultList
        activity.clearedFileSizeMap[type] = totalCount
        QQClearActivity.setItemViewState(activity, type, totalCount, 1)
    }
}
