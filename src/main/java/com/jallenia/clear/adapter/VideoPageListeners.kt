/*
 * Click handlers for one page of a video list. Each handler keeps the page index and works on
 * VideoPageAdapter's per-page state (pageFiles, checkedFiles and sortOrders), all indexed by that
 * position. The selection handlers keep each FileBean's selected flag and the page's checked list
 * in step. They then redraw every adapter in pageAdapter.adapters and refresh the page's delete
 * button through updateDeleteButton. The delete handler only checks that something is selected and
 * opens a confirm dialog. It hands VideoPageDeleteAction the same four values.
 */
package com.jallenia.clear.adapter

import android.view.View
import android.view.ViewGroup
import toast.ToastHelper
import com.jallenia.clear.bean.FileBean
import dialog.DialogUtils

/** Row callbacks of one video page: a tap or the mark toggles the video's selection. */
class VideoPageActionListener(
    private val position: Int,
    private val view: View,
    private val container: ViewGroup,
    private val pageAdapter: VideoPageAdapter
) : VideoAdapter.VideoActionListener {
    /**
     * A row tap does exactly what tapping the selection mark does.
     */
    override fun onClicked(item: FileBean) = onSelected(item)

    override fun onSelected(fileBean: FileBean) {
        fileBean.selected = !fileBean.selected
        // The flag is flipped first, so the branch below adds the file when it has just become
        // selected and removes it when it has just been cleared.
        val checked = pageAdapter.checkedFiles[position]
        if (fileBean.selected) checked.add(fileBean) else checked.remove(fileBean)
        pageAdapter.adapters.forEach { it.notifyDataSetChanged() }
        pageAdapter.updateDeleteButton(container.context, view, position)
    }
}

/** Selects every video of the page, or none when all were selected. */
class VideoPageSelectAllListener(
    private val position: Int,
    private val view: View,
    private val container: ViewGroup,
    private val pageAdapter: VideoPageAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        val files = pageAdapter.pageFiles[position]
        val checked = pageAdapter.checkedFiles[position]
        // Example: with 5 files and 2 checked this is true, so all 5 end up selected. With 5 of 5
        // checked it is false, and all are cleared.
        val selectAll = checked.size != files.size
        // The list is emptied before it is refilled, so files that were already checked are not
        // added a second time.
        checked.clear()
        files.forEach { it.selected = selectAll }
        if (selectAll) checked.addAll(files)
        pageAdapter.adapters.forEach { it.notifyDataSetChanged() }
        pageAdapter.updateDeleteButton(container.context, view, position)
    }
}

/** Asks to delete the selected videos of the page, then deletes them. */
class VideoPageDeleteListener(
    private val position: Int,
    private val view: View,
    private val container: ViewGroup,
    private val pageAdapter: VideoPageAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        // With nothing checked on this page, a toast is shown and no dialog opens.
        if (pageAdapter.checkedFiles[position].isEmpty()) {
            ToastHelper.show("请至少选中一项")
            return
        }
        DialogUtils.showDeleteConfirmDialog(container.context, VideoPageDeleteAction(position, view, container, pageAdapter))
    }
}

/** Sorts the page by time, flipping between ascending and descending. */
class VideoPageSortListener(
    private val view: View,
    private val pageAdapter: VideoPageAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any stored value other than "asc" yields ascending, so taps alternate between oldest
        // first and newest first.
        val asc = pageAdapter.sortOrders[position] != "asc"
        pageAdapter.sortOrders[position] = if (asc) "asc" else "desc"
        val files = pageAdapter.pageFiles[position]
        // This sorts the page's own list in place. Selection is unchanged, so the delete button is
        // not refreshed.
        if (asc) files.sortBy { it.lastModified } else files.sortByDescending { it.lastModified }
        pageAdapter.adapters.forEach { it.notifyDataSetChanged() }
    }
}
