/*
 * Routes one View click to a screen action picked by the integer type given at construction, with
 * target cast to the class that case expects. Type 0 flips the DepthVoice fragment's select-all
 * flag and pushes it onto every file of every group. Types 1 to 6 forward the click, dismiss a
 * dialog, click a TextView, close a screen or ask before deleting documents. Any other value backs
 * out of StartFlowFunc1Activity.
 */
package app.callback

import android.view.View
import android.widget.TextView
import dialog.DialogUtils
import com.jallenia.clear.databinding.FragmentDepthImageBinding
import com.jallenia.clear.ui.activity.BatteryRankActivity
import com.jallenia.clear.ui.activity.DocumentActivity
import com.jallenia.clear.ui.activity.RepeatBixFileClearActivity
import com.jallenia.clear.ui.activity.StartFlowFunc1Activity
import com.jallenia.clear.ui.fragment.DepthVoiceFragment
import com.ralterix.android.tools.netlib.PingRoundnessLibActivity
import com.whxm.memorycleanerking.R
import ui.dialog.FullScreenDialog

/**
 * Click listener whose action is chosen by [type]: DepthVoice select-all,
 * PingRoundness click, dialog dismiss, TextView performClick, closing
 * BatteryRank, RepeatBixFileClear and StartFlowFunc1, and the document delete dialog.
 */
class ActionClickListener2(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // A target of another class makes the cast throw ClassCastException, so type and
                // target must be paired when the listener is built.
                val fragment = target as DepthVoiceFragment
                // The flag is toggled first, so the icon and every file below take the new value;
                // for example, true becomes false and all files are cleared.
                fragment.isAllSelected = !fragment.isAllSelected
                if (fragment.isAllSelected) {
                    fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_select)
                } else {
                    fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
                }
                for (duplicateFileModel in fragment.groupList) {
                    val items = duplicateFileModel.files
                    // Groups whose files list is null are skipped instead of failing.
                    if (items != null) {
                        for (fileItem in items) {
                            fileItem.isSelect = fragment.isAllSelected
                            // Each file goes through updateSelection with its new state, one call
                            // per file.
                            fragment.updateSelection(fileItem, fileItem.isSelect)
                        }
                    }
                }
                val depthImageAdapter = fragment.adapter
                // With no adapter the files still change, but no redraw is requested.
                depthImageAdapter?.notifyDataSetChanged()
            }
            1 -> PingRoundnessLibActivity.onActionClick(target as PingRoundnessLibActivity, view)
            2 -> (target as FullScreenDialog).dismiss()
            3 -> (target as TextView).performClick()
            4 -> (target as BatteryRankActivity).finish()
            5 -> {
                val documentActivity = target as DocumentActivity
                // DeleteSelectedAction is built and invoked only inside the lambda handed to
                // showDeleteConfirmDialog, so the click itself only opens the dialog.
                DialogUtils.showDeleteConfirmDialog(documentActivity) { DocumentActivity.DeleteSelectedAction(documentActivity)() }
            }
            6 -> {
                val repeatBixFileClearActivity = target as RepeatBixFileClearActivity
                repeatBixFileClearActivity.finish()
            }
            else -> {
                (target as StartFlowFunc1Activity).onBackPressed()
            }
        }
    }
}
