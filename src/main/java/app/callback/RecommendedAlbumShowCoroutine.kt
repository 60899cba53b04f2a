/*
 * Shows the result of loading albums: an empty list puts an empty view on the adapter, otherwise
 * the adapter is refreshed and the album count is posted on the default EventBus under the title
 * "相册".
 */
package app.callback

import android.view.Gravity
import com.jallenia.clear.ui.fragment.RecommendedCleaningAlbumFragment
import com.whxm.memorycleanerking.R
import app.util.EmptyViewHelper
import event.AlbumCountEvent

class RecommendedAlbumShowCoroutine(val fragment: RecommendedCleaningAlbumFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (fragment.albumModels.size == 0) {
            EmptyViewHelper.showEmptyView(
                fragment.requireContext(),
                fragment.mAdapter,
                Gravity.CENTER,
                R.mipmap.img_empty,
                "没有发现相关内容哦~"
            )
        } else {
            fragment.mAdapter.notifyDataSetChanged()
            val bus = org.greenrobot.eventbus.EventBus.getDefault()
            // The count is read once here and copied into the event, e.g. five albums post count
            // 5.
            val count = fragment.albumModels.size
            bus.post(
                AlbumCountEvent().apply {
                    title = "相册"
                    this.count = count
                }
            )
        }
    }
}
