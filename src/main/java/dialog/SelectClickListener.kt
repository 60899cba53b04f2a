/*
 * Handles two click kinds, casting first and second per kind: kind 0 dismisses a dialog and then
 * runs an optional lambda, and any other kind toggles a FileBean's selection.
 */
package dialog

import android.app.Dialog
import android.view.View
import com.jallenia.clear.adapter.AllVideoFileAdapter
import com.jallenia.clear.bean.FileBean

/**
 * 点击监听器合集
 */
class SelectClickListener(
    /** 0=关闭弹窗后执行可选回调，1=切换视频文件选中状态 */
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = first as Dialog
                dialog.dismiss()
                val action = second as (() -> Unit)?
                action?.invoke()
            }
            else -> {
                val bean = first as FileBean
                val adapter = second as AllVideoFileAdapter
                bean.isSelect = !bean.isSelect
                // The view's selected state mirrors the bean after the toggle, so the listener
                // gets the bean already flipped; nothing is reported when adapter.listener is
                // null.
                view.isSelected = bean.isSelect
                adapter.listener?.onFileClick(bean)
            }
        }
    }
}
