/*
 * Dismisses a dialog on click and then runs a callback. The primary constructor is private, so the
 * kind is fixed by the public constructor used: the FullScreenDialog one gives kind 0 with no
 * callback, and the lambda one gives kind 1.
 */
package dialog

import android.app.Dialog
import android.view.View
import ui.dialog.FullScreenDialog

/**
 * 点击监听器合集
 */
class DismissClickListener private constructor(
    /** 0=关闭弹窗后执行可选回调，1=关闭弹窗后执行建议回调 */
    private val kind: Int,
    private val dialog: Dialog,
    private val callback: (() -> Unit)?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                callback?.invoke()
            }
            else -> {
                dialog.dismiss()
                // Kind 1 is only built with a non-null action, so the !! always holds.
                callback!!.invoke()
            }
        }
    }

    constructor(dialog: Dialog, action: () -> Unit) : this(1, dialog, action)

    constructor(dialog: FullScreenDialog) : this(0, dialog, null)
}
