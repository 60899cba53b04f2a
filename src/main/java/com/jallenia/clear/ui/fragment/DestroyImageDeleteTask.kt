/*
 * Deletes each selected picture from disk and drops it from the displayed and full lists. It then
 * clears the selection, refreshes the adapter, view state and tab count, and shows one toast for
 * the whole batch.
 */
package com.jallenia.clear.ui.fragment

import com.jallenia.clear.ui.activity.DestroyFileActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import java.io.File

/** Runs after the user confirms: deletes the selected pictures and drops them from the lists. */
class DestroyImageDeleteTask(val fragment: DestroyImageFragment) : () -> Unit {
    override fun invoke() {
        var failed = false
        // Iterates a copy, so the loop does not depend on selectedFiles itself.
        for (file in ArrayList(fragment.selectedFiles)) {
            val target = File(file.path)
            // A path that is not a regular file is still dropped from the lists. A failed delete
            // keeps the picture listed but unselected.
            if (target.isFile && !target.delete()) {
                failed = true
                file.isSelected = false
                continue
            }
            fragment.displayedFiles.remove(file)
            fragment.allFiles.remove(file)
        }
        fragment.selectedFiles.clear()
        fragment.adapter.notifyDataSetChanged()
        fragment.updateViewState()
        (fragment.activity as DestroyFileActivity).updateTabCount(0, fragment.allFiles.size)
        // A single failure makes the whole batch report failure.
        ToastUtils.showLong(if (failed) "删除失败" else "删除成功")
    }
}
