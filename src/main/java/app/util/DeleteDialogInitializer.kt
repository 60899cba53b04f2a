package app.util

import android.view.View
import android.widget.TextView
import com.jallenia.clear.dialog.QQClearDialog
import com.whxm.memorycleanerking.R

/**
 * Fills the delete-confirm dialog of the depth-clean tabs (kind 1 images, 2 videos, 3 voice,
 * 4 files) with the count of selected files; confirming runs onConfirm, either button closes it.
 */
class DeleteDialogInitializer(
    private val kind: Int,
    private val count: Int,
    private val onConfirm: () -> Unit
) : (View, QQClearDialog) -> Unit {

    override fun invoke(view: View, dialog: QQClearDialog) {
        val unit = when (kind) {
            1 -> "张图片"
            2 -> "个视频"
            3 -> "条语音"
            else -> "个文件"
        }
        view.findViewById<TextView>(R.id.tv_content).text = "确定删除选中的$count$unit？删除后不可恢复"
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
    }
}
