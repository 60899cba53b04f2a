/*
 * Handles several unrelated clicks through one listener. The type code given at construction
 * decides how the untyped target and arg are cast. Code 0 runs a callback and closes a dialog.
 * Code 1 opens a file path with the adapter's context. Code 2 toggles select-all on the
 * trash-clear screen and rewrites the activity's totals, checked flags, index list and labels. Any
 * other code starts a WxDepthItemClickJob for one keyed entry of the WXClearDepthActivity.
 */
package com.ralterix.android.tools.base

import android.app.Dialog
import android.view.View
import app.util.FileUtils
import com.jallenia.clear.adapter.DepthVideoAdapter
import com.jallenia.clear.databinding.ActivityTrashClearBinding
import com.jallenia.clear.ui.activity.TrashClearActivity
import com.jallenia.clear.ui.activity.WXClearDepthActivity
import app.clean.callback.WxDepthItemClickJob
import formatter.FileSizeFormatter
import kotlinx.coroutines.launch
import model.DepthFileItem

class MultiClickListener(
    private val type: Int, private val target: Any?, private val arg: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The callback runs first, so an exception from it leaves the dialog open.
            0 -> {
                (target as () -> Any?).invoke(); (arg as Dialog).dismiss()
            }

            1 -> {
                target as DepthFileItem
                arg as DepthVideoAdapter
                FileUtils.openFile(arg.context, target.filePath)
            }

            2 -> {
                target as ActivityTrashClearBinding
                // The icon's selected state is flipped first and then read back, so isSelected
                // below holds the new state.
                target.ivSelect.apply { isSelected = !isSelected }
                val isSelected = target.ivSelect.isSelected
                arg as TrashClearActivity
                val btnClear = target.btnClear
                val tvScanSize = target.tvScanSize
                if (isSelected) {
                    arg.totalSize = 0
                    arg.selectedIndexes.clear()
                    // Select-all rebuilds the sum from zero and checks every item, e.g. items of 2
                    // and 3 bytes give totalSize 5.
                    arg.mList.forEach {
                        arg.totalSize += it.size
                        it.isChecked = true
                        arg.selectedIndexes.add(arg.mList.indexOf(it)) // 添加选中索引
                    }

                    tvScanSize.text = "清理" + FileSizeFormatter.formatSize(2, arg.totalSize)
                    btnClear.text = "清理" + FileSizeFormatter.formatSize(2, arg.totalSize)
                } else {
                    // Deselecting resets both totals, unchecks every item and empties the index
                    // list, and the labels get fixed zero texts instead of formatted sizes.
                    arg.totalSize = 0
                    arg.selectedSize = 0
                    tvScanSize.text = "0.00MB"
                    arg.mList.forEach {
                        it.isChecked = false
                    }
                    arg.selectedIndexes.clear()
                    btnClear.text = "清理0.0B"
                }
                // One full refresh after either branch redraws every row's checked state.
                arg.mAdapter.notifyDataSetChanged()
            }

            else -> {
                target as WXClearDepthActivity
                val key = (arg as Map.Entry<*, *>).key as String
                // An unknown key or a null entry ends the click with no action.
                if (!target.clearItems.containsKey(key)) return
                val item = target.clearItems[key] ?: return
                // A job starts only when scanning is 0 and size is positive; otherwise a toast is
                // shown instead.
                if (item.scanning == 0) {
                    if (item.size > 0) {
                        // The activity serves as the coroutine scope, so the job runs in a
                        // coroutine launched from it.
                        target.launch {
                            WxDepthItemClickJob(target, key).run()
                        }
                    } else {
                        target.showToast("未发现可以清理选项")
                    }
                } else {
                    target.showToast("正在扫描，请稍后...")
                }
            }
        }

    }
}
