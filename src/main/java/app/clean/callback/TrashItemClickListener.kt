/*
 * Toggles the tapped item's selection and keeps selectedIndexes and totalSize in step with it. It
 * updates the select-all icon and writes the new total to the size text and the clear button.
 */
package app.clean.callback

import android.view.View
import formatter.FileSizeFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.clear.databinding.ActivityTrashClearBinding
import com.jallenia.clear.ui.activity.TrashClearActivity

/**
 * 列表项点击监听器
 */
class TrashItemClickListener(
    val activity: TrashClearActivity,
    val binding: ActivityTrashClearBinding
) : com.chad.library.adapter.base.listener.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = activity.mList[position]
        // The item is flipped before notifyItemChanged so that the adapter redraws the new state.
        item.selected = !item.selected
        activity.mAdapter.notifyItemChanged(position)

        if (activity.mList[position].selected) {
            activity.selectedIndexes.add(position)
            activity.totalSize += item.size
            if (activity.selectedIndexes.size == activity.mList.size) {
                binding.ivSelect.setSelected(true)
            }
            // The icon ends up checked only when every item in mList is selected, because this
            // any() check sets its final state.
            binding.ivSelect.setSelected(!activity.mList.any { !it.selected })
        } else {
            activity.selectedIndexes.remove(position)
            activity.totalSize -= item.size
            binding.ivSelect.setSelected(false)
        }
        binding.tvScanSize.setText(FileSizeFormatter.formatSize(2, activity.totalSize))
        binding.btnClear.setText("清理" + FileSizeFormatter.formatSize(2, activity.totalSize))
    }
}
