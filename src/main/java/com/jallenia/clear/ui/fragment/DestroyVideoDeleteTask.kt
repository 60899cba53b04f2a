/*
 * Deletes the video files the fragment has marked as selected, then rebuilds its date groups and
 * refreshes the tab count, empty-state views, select-all state and a result toast. It reads and
 * writes the fragment's selectedList, adapter, allVideos and per-date lists directly, so the
 * fragment must be attached to a DestroyFileActivity. An interstitial ad is requested at the end
 * of each run.
 */
package com.jallenia.clear.ui.fragment

import android.view.View
import app.ad2.AdLoaders
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.activity.DestroyFileActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import java.io.File

class DestroyVideoDeleteTask(
    val fragment: DestroyVideoFragment
) : () -> Unit {
    override fun invoke() {
        // Snapshot of the selection, so the selection list itself can be cleared once the loop is
        // done.
        val filesToDelete = ArrayList<FileBean>()
        filesToDelete.addAll(fragment.selectedList)
        var allDeleted = true
        for (file in filesToDelete) {
            val fileToDelete = File(file.path)
            // Directories and missing paths are not deleted on disk but are still dropped from the
            // lists. A file that fails to delete stays in the lists.
            if (fileToDelete.exists() && fileToDelete.isFile) {
                if (!fileToDelete.delete()) {
                    allDeleted = false
                    // Unselect the failed file so it does not stay marked after the selection list
                    // is cleared below.
                    file.isSelected = false
                    continue
                }
            }
            fragment.adapter?.remove(file)
            fragment.allVideos.remove(file)
        }
        filesToDelete.clear()
        fragment.selectedList.clear()
        // Regroup after the removals so the per-date lists read below reflect the deletions.
        fragment.classifyByDate()
        (fragment.activity as DestroyFileActivity).updateTabCount(
            1,
            fragment.allVideos.size
        )
        // Size of the list shown for the selected date filter
        val isNull = when (fragment.filterType) {
            0 -> fragment.videoList.size
            1 -> fragment.sevenDayList.size
            2 -> fragment.thirtyDayList.size
            3 -> fragment.threeMonthList.size
            4 -> fragment.olderList.size
            else -> fragment.videoList.size
        }

        // Example: with filterType 2 and no videos left from the last thirty days, the empty view
        // shows and the bottom bar hides.
        if (isNull < 1) {
            fragment.binding.layoutDepthDataNull.visibility = View.VISIBLE
            fragment.binding.layoutBottom.visibility = View.GONE
        } else {
            fragment.binding.layoutDepthDataNull.visibility = View.GONE
            fragment.binding.layoutBottom.visibility = View.VISIBLE
        }
        fragment.binding.butSelectAll.isSelected = false
        fragment.updateSelectAllIcon()
        // Failed entries only had isSelected reset, so a full refresh is needed to redraw them
        // unselected.
        if (!allDeleted) fragment.adapter?.notifyDataSetChanged()
        ToastUtils.showLong(if (allDeleted) "删除成功" else "删除失败")

        AdLoaders.loadInterstitialAd(fragment.requireActivity() as DestroyFileActivity)
    }
}
