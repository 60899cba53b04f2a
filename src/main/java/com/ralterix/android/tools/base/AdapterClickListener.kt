/*
 * Dispatches a click by a type code fixed at construction. Codes 0, 1 and 2 cast target to a_2 and
 * arg to Dialog, then pass both with the clicked view to a close-and-dismiss helper. Any other
 * code treats target as a view holder and arg as its multi-type adapter. A code paired with
 * objects of other classes fails with ClassCastException.
 */
package com.ralterix.android.tools.base

import android.app.Dialog
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.redenvelope.RewardDialogUtils
import h8.a_2

class AdapterClickListener(
    private val type: Int,
    private val target: Any?,
    private val arg: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0 -> {
                CommonUtil.runCloseAndDismiss(target as a_2<*>, arg as Dialog, v)
            }

            1 -> {
                RewardDialogUtils.runCloseAndDismissShakeRed(target as a_2<*>, arg as Dialog, v)
            }

            2 -> {
                RewardDialogUtils.runCloseAndDismissShakeReward(target as a_2<*>, arg as Dialog, v)
            }

            else -> {
                target as BaseViewHolder
                val adapter = arg as BaseProviderMultiAdapter<*>
                val position = target.bindingAdapterPosition
                // NO_POSITION means the holder is not currently bound, so no lookup is made.
                if (position != RecyclerView.NO_POSITION) {
                    // Header rows are removed to get the data index, e.g. position 3 with one
                    // header gives index 2.
                    val dataPosition = position - adapter.getHeaderLayoutCount()
                    val viewType = target.itemViewType

                    // 按条目类型取出对应的 provider
                    val provider =
                        (adapter.c.value as SparseArray<*>)[viewType] as v1.a_2<*>

                    // 取出对应位置的数据
                    adapter.data[dataPosition]
                }
            }
        }

    }

}
