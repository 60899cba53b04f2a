/*
 * Deletes the selected pictures of the similar-picture screen and updates that screen's groups,
 * count, result and list. It walks activity.groups and each group's items with explicit iterators
 * so entries can be removed mid-loop. For each selected item whose file exists and is writable, it
 * removes the path from the image cache, deletes the file, posts an AlbumDeleteEvent and lowers
 * selectedCount. Selected items are dropped from the list in every case, even when no deletion
 * happened.
 */
package app.clean.callback

import android.app.Activity
import android.content.Intent
import event.AlbumDeleteEvent
import app.util.FileCacheManager
import app.util.FileRemover
import app.util.FileUtils
import com.jallenia.clear.ui.activity.PictureSimilarActivity
import org.greenrobot.eventbus.EventBus
import java.io.File

class DeleteSimilarPicturesAction(
    private val activity: PictureSimilarActivity,
    private val intent: Intent
) : Function0<Unit> {

    override fun invoke() {
        val iterator = activity.groups.iterator()
        while (iterator.hasNext()) {
            val group = iterator.next()
            val items = group.items
            val itemIterator = items.iterator()
            while (itemIterator.hasNext()) {
                val item = itemIterator.next()
                if (item.selected) {
                    val path = item.path
                    val file = File(path)
                    if (file.exists() && file.canWrite()) {
                        val list = FileCacheManager.getInstance().getCachedList("IMAGE_KEY")
                        list.removeIf { it.path == item.path }
                        val freed = FileUtils.deleteFile(activity, path)
                        FileRemover.remove(File(path))
                        // The album drops the picture by its path and its size by what was freed.
                        EventBus.getDefault().post(
                            AlbumDeleteEvent(
                                activity.position,
                                path,
                                freed
                            )
                        )
                        // The result is reset after each deletion, so the intent's "size" extra
                        // holds the latest remaining count.
                        activity.selectedCount--
                        intent.putExtra("size", activity.selectedCount)
                        activity.setResult(Activity.RESULT_OK, intent)
                    }
                    itemIterator.remove()
                }
                // Checked after each item, so a group is removed as soon as its last item goes.
                if (items.isEmpty()) {
                    iterator.remove()
                }
            }
        }
        // The adapter is refreshed once, after all removals are done.
        activity.mAdapter.notifyDataSetChanged()
    }
}
