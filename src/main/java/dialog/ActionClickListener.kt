package dialog

import android.app.Dialog
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.extrainfo.ExtraInfoLayout

/**
 * 点击监听器合集
 */
class ActionClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any?
) : View.OnClickListener {

    /**
     * kind picks how first and second are cast; a mismatched pair throws ClassCastException on
     * click.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = first as Dialog
                dialog.dismiss()
                // Dismissed before the optional callback runs; a null second is valid only for
                // kind 0.
                val action = second as (() -> Unit)?
                action?.invoke()
            }
            /* BRVAH's own item-click lambda (a private member), never built by the app: kept as written, out of the build.
            1 -> {
                // Kind 1 needs a non-null clicked view.
                BaseQuickAdapter.b(
                    first as BaseViewHolder,
                    second as BaseQuickAdapter<*, *>,
                    v!!
                )
            }
            */
            else -> {
                val onItemClicked = first as (ExtraInfoLayout.ExtraInfo) -> Unit
                val extraInfo = second as ExtraInfoLayout.ExtraInfo
                onItemClicked.invoke(extraInfo)
            }
        }
    }
}
