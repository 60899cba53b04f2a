/*
 * Toggles a file entry's check mark when its row is tapped. It keeps the activity's running total
 * size and its selected path list in step with that mark, then reports the new total to the
 * activity.
 */
package app.clean.callback

import android.view.View
import app.bean.FileEntry
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.clear.ui.activity.RootScanActivity

class RootFileItemClickListener(
    private val activity: RootScanActivity
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // Requires that the adapter item at this position is a FileEntry.
        val item = adapter.data[position] as FileEntry

        item.checked = !item.checked
        adapter.notifyItemChanged(position)

        val checked = item.checked
        val list = activity.selectedPaths
        val path = item.path
        val size = item.size

        if (checked) {
            activity.totalSize += size
            list.add(path)
        } else {
            activity.totalSize -= size
            list.remove(path)
        }

        activity.updateTotalSize(activity.totalSize)
    }
}
