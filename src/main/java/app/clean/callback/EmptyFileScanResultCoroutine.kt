/*
 * Finishes the empty-folder scan on screen by showing the found count and refreshing the list,
 * then either reports an empty result or reveals the clean panel.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.EmptyFileClearActivity
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.flow.FlowCollector

class EmptyFileScanResultCoroutine(private val activity: EmptyFileClearActivity) {
    operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        val textView = activity.binding.emptyFileCleanResult
        textView.setText(activity.emptyFolderCount.toString())
        // The count is set before this check, so the text still updates while the activity is
        // closing.
        if (activity.isFinishing) {
            return
        }
        activity.adapter.notifyDataSetChanged()
        // With no paths found, showResult gets 0 and the clean panel stays hidden.
        if (activity.emptyFolderPaths.isEmpty()) {
            EmptyFileClearActivity.showResult(activity, 0)
            return
        }
        activity.binding.loadAnimatorLayer.setBackgroundResource(R.color.transparent)
        activity.binding.emptyCleanLayer.setVisibility(0)
        activity.binding.emptyCleanResult.setVisibility(8)
        activity.binding.loadingTitle.setVisibility(0)
    }
}
