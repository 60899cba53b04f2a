/*
 * Fills an ImageListActivity's displayItems from its albumImages, or shows the loading view on the
 * main thread when there are none. Each bean's path is used twice in a new unselected
 * ImageListModel. Appends run in the caller's coroutine context, and each one is followed by a
 * main-thread insert notice, so the list grows one row at a time.
 */
package app.clean.callback

import android.view.View
import com.jallenia.clear.databinding.ActivityImageListBinding
import com.jallenia.clear.model.ImageListModel
import com.jallenia.clear.ui.activity.ImageListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageListLoadJob(private val listActivity: ImageListActivity) {
    suspend fun run() {
        if (listActivity.albumImages.size <= 0) {
            withContext(Dispatchers.Main) {
                ImageListShowProgress(listActivity).run()
            }
        } else {
            for (bean in listActivity.albumImages) {
                listActivity.displayItems.add(
                    ImageListModel(
                        bean.path,
                        bean.path,
                        false
                    )
                )
                withContext(Dispatchers.Main) {
                    ImageListInsertNotifier(listActivity).run()
                }
            }
        }
    }

    class ImageListInsertNotifier(private val activity: ImageListActivity) {
        fun run() {
            // displayItems.size - 1 is the index of the item just appended; after the third append
            // this notifies position 2.
            activity.mAdapter.notifyItemInserted(activity.displayItems.size - 1)
        }
    }

    class ImageListShowProgress(private val activity: ImageListActivity) {
        fun run() {
            (activity.getBinding() as ActivityImageListBinding).loadingView.visibility = View.VISIBLE
        }
    }
}
