package app.clean.callback

import app.util.FileCacheManager
import android.graphics.Color
import app.ad2.AdLoaders
import toast.ToastHelper
import com.jallenia.clear.ui.activity.KeyAlbumCleanActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteImagesCoroutine(
    private val activity: KeyAlbumCleanActivity
) {
    /**
     * File.delete results are ignored, so items leave both lists and the index even when a file was not removed;
     * the lists change on Main together with the notify, as the adapter shows data.
     */
    suspend fun run() {
        for (file in activity.adapter.selectedItems) {
            File(file.path).delete()
        }
        // The index drops them too, so a later time filter does not list them again.
        FileCacheManager.getInstance().getCachedList("IMAGE_KEY").removeAll(activity.adapter.selectedItems)
        withContext(Dispatchers.Main) {
            activity.adapter.data.removeAll(activity.adapter.selectedItems)
            activity.albumImages.removeAll(activity.adapter.selectedItems)
            // Cleared only after both removeAll calls, which use it as the set to remove.
            activity.adapter.selectedItems.clear()
            ToastHelper.show("删除成功")
            activity.binding.tvImageCount.text = "找到${activity.albumImages.size}张历史照片"
            activity.adapter.notifyDataSetChanged()
            activity.binding.btnDelete.shapeBuilder?.solidColor =
                Color.parseColor("#CCCCCC")
            activity.binding.btnDelete.shapeBuilder
                ?.into(activity.binding.btnDelete)

            AdLoaders.loadInterstitialAd(activity)
        }

    }
}
