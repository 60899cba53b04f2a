/*
 * Adds the scanned albumImages to the adapter, then shows their count and a finished scan status
 * in the activity's text views.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.KeyAlbumCleanActivity

class AlbumImageCoroutine(
    private val activity: KeyAlbumCleanActivity
) {
    suspend fun run() {
        activity.adapter.addData(activity.albumImages)
        activity.binding.tvImageCount.text = "找到${activity.albumImages.size}张历史照片"
        activity.binding.tvScanStatus.text = "扫描完成"
    }
}
