/*
 * Toggles select-all for the APK list. It flips binding.b's selected state, moves every item to
 * that state, notifies only the rows that change, then refreshes the selection summary. An empty
 * list leaves everything unchanged, including binding.b.
 */
package app.clean.callback

import android.view.View
import app.model.ApkItem
import com.jallenia.clear.ui.activity.FreeApkClearActivity

class SelectAllApkClickListener(private val activity: FreeApkClearActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (activity.adapter.data.isNotEmpty()) {
            // The state before the flip decides which items change: only items still matching it
            // are switched. If it was false, unselected items become selected and items already
            // selected are left alone.
            val hasSelectAll = activity.binding.b.isSelected
            if (hasSelectAll) activity.binding.b.isSelected = false
            else activity.binding.b.isSelected = true
            if (activity.binding.b.isSelected) {
                val apkList: MutableList<ApkItem> = activity.adapter.data
                for (clearItem in apkList) {
                    if (clearItem.isSelected == hasSelectAll) {
                        clearItem.isSelected = true
                        activity.adapter.notifyItemChanged(
                            activity.adapter.data.indexOf(
                                clearItem
                            )
                        )
                    }
                }
                activity.updateSelectionSummary()
            } else {
                val apkList: MutableList<ApkItem> = activity.adapter.data
                for (clearItem in apkList) {
                    if (clearItem.isSelected == hasSelectAll) {
                        clearItem.isSelected = false
                        activity.adapter.notifyItemChanged(
                            activity.adapter.data.indexOf(
                                clearItem
                            )
                        )
                    }
                }
                activity.updateSelectionSummary()
            }
        }
    }
}
