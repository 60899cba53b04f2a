/*
 * Deletes the selected depth-scan videos. A suspend routine shows the loading dialog, updates
 * selection state on the calling context, then runs the list pruning on the IO dispatcher and
 * waits for it. Afterwards it resets the selection and refreshes the screen. SysDataCoroutine
 * holds the blocking part, applying removeSelectedFiles to six fragment lists in turn.
 */
package app.callback

import android.view.View
import com.jallenia.clear.databinding.FragmentDepthImageBinding
import com.jallenia.clear.ui.fragment.DepthVideoFragment
import com.jallenia.clear.ui.fragment.DepthVideoFragment.Companion.removeSelectedFiles
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DepthVideoDeleteCoroutine(private val fragment: DepthVideoFragment) {
    suspend fun run(scope: CoroutineScope) {
        fragment.loadingDialog?.show()
        // Selected items are marked and their sizes subtracted from the total before any
        // list is pruned.
        for (item in this.fragment.selectedFiles) {
            item.isSelect = true
            // For example, a total of 500 with selected items of 100 and 50 leaves totalFileSize
            // at 350.
            fragment.totalFileSize -= (item.size)
        }

        scope.async(Dispatchers.IO) {
            SysDataCoroutine(fragment).run()
        }.await()
        // This resumes in the caller's context after the IO work; if that work throws, await
        // rethrows and the dialog is never dismissed.
        this.fragment.selectedFiles.clear()
        this.fragment.selectedSize = 0L
        fragment.hasSelection = false

        (fragment.getBinding() as FragmentDepthImageBinding).ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)

        if ((fragment.getBinding() as FragmentDepthImageBinding).layoutBottom.getVisibility() != View.GONE) {
            (fragment.getBinding() as FragmentDepthImageBinding).layoutBottom.setVisibility(View.GONE)
        }
        val adapter = this.fragment.adapter
        adapter?.notifyDataSetChanged()
        this.fragment.loadingDialog?.dismiss()
    }

    class SysDataCoroutine(private val fragment: DepthVideoFragment) {
        fun run() {
            fragment.removeSelectedFiles(this.fragment.displayList)
            fragment.removeSelectedFiles(this.fragment.allItems)
            fragment.removeSelectedFiles(this.fragment.withinSevenDays)
            fragment.removeSelectedFiles(this.fragment.withinThirtyDays)
            fragment.removeSelectedFiles(this.fragment.withinThreeMonths)
            fragment.removeSelectedFiles(this.fragment.olderThanThreeMonths)
        }
    }
}
