/*
 * Routes one View click to a screen action chosen by the integer type given at construction, with
 * target cast to what that case expects. Type 0 opens a confirm dialog for the DepthVoice
 * fragment's selected files. Type 4 flips the document screen's select-all switch over the file
 * type being shown. The remaining types forward clicks or close screens, and any type above 5
 * backs out of WXClearActivity.
 */
package app.callback

import android.view.View
import android.widget.TextView
import app.util.DeleteDialogInitializer
import com.jallenia.clear.dialog.QQClearDialog
import com.jallenia.clear.ui.activity.DocumentActivity
import com.jallenia.clear.ui.activity.NetWorkLibActivity
import com.jallenia.clear.ui.activity.WXClearActivity
import com.jallenia.clear.ui.fragment.DepthVoiceDeleteCallback
import com.jallenia.clear.ui.fragment.DepthVoiceFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.ralterix.android.tools.netlib.PingRoundnessLibActivity
import com.ralterix.android.tools.netlib.WifiAnalysisActivity
import com.whxm.memorycleanerking.R
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Click listener whose action is chosen by [type]: confirm deleting voice files,
 * forward clicks to the net tools or a [TextView], toggle the document select-all
 * switch, and close the network or WeChat clean screens.
 */
class SwitchClickListener(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as DepthVoiceFragment
                val selectedFiles = fragment.selectedItems
                // With nothing selected, only a toast appears and no dialog is built.
                if (selectedFiles.size == 0) {
                    ToastUtils.showShort("暂无可以清理文件!")
                    return
                }
                // The dialog is given the selected count and a DepthVoiceDeleteCallback for the
                // fragment, so the click itself deletes nothing.
                val fileSizeFormat = QQClearDialog(
                    R.layout.dialog_affirm_clear,
                    DeleteDialogInitializer(3, selectedFiles.size, DepthVoiceDeleteCallback(fragment))
                )
                // isShowing is checked on the newly built dialog, which is then shown in the child
                // fragment manager under the tag 6voice.
                if (!fileSizeFormat.isShowing) {
                    fileSizeFormat.show(fragment.childFragmentManager, "6voice")
                }
            }
            1 -> PingRoundnessLibActivity.onSwitchClick(target as PingRoundnessLibActivity, view)
            2 -> WifiAnalysisActivity.onSwitchClick(target as WifiAnalysisActivity, view)
            3 -> (target as TextView).performClick()
            4 -> {
                val fileSizeFormat = target as DocumentActivity
                // The view's selected state serves as the switch: it is flipped first, and the
                // files below copy the new value.
                view.isSelected = !view.isSelected
                // Select or clear every file of the shown type and keep the selection list in step.
                when (fileSizeFormat.currentType) {
                    "doc" -> {
                        for (fileBean in fileSizeFormat.allDocs) {
                            fileBean.isSelected = view.isSelected
                        }
                        // When selecting, selectedDocs becomes the same allDocs list, not a copy;
                        // when clearing, it becomes a new empty CopyOnWriteArrayList. For example,
                        // 5 docs with the switch off all get isSelected true, and selectedDocs
                        // then holds those 5.
                        fileSizeFormat.selectedDocs = if (view.isSelected) fileSizeFormat.allDocs else CopyOnWriteArrayList()
                    }
                    "pdf" -> {
                        for (fileBean2 in fileSizeFormat.allPdfs) {
                            fileBean2.isSelected = view.isSelected
                        }
                        fileSizeFormat.selectedPdfs = if (view.isSelected) fileSizeFormat.allPdfs else CopyOnWriteArrayList()
                    }
                    "ppt" -> {
                        for (fileBean3 in fileSizeFormat.allPpts) {
                            fileBean3.isSelected = view.isSelected
                        }
                        fileSizeFormat.selectedPpts = if (view.isSelected) fileSizeFormat.allPpts else CopyOnWriteArrayList()
                    }
                    "txt" -> {
                        for (fileBean4 in fileSizeFormat.allTxts) {
                            fileBean4.isSelected = view.isSelected
                        }
                        fileSizeFormat.selectedTxts = if (view.isSelected) fileSizeFormat.allTxts else CopyOnWriteArrayList()
                    }
                    "xls" -> {
                        for (fileBean5 in fileSizeFormat.allXls) {
                            fileBean5.isSelected = view.isSelected
                        }
                        fileSizeFormat.selectedXls = if (view.isSelected) fileSizeFormat.allXls else CopyOnWriteArrayList()
                    }
                }
                // setupList runs for every currentType, including one that matches no branch,
                // where only the view's state changed.
                fileSizeFormat.setupList()
            }
            5 -> {
                (target as NetWorkLibActivity).finish()
            }
            else -> {
                (target as WXClearActivity).onBackPressed()
            }
        }
    }
}
