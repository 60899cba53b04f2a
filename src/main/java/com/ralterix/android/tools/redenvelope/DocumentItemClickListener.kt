/*
 * Click handler whose untyped owner and payload are read differently by mode. Mode 1 dismisses a
 * full-screen dialog and then runs an optional callback. Mode 0 hands a callback and a dialog to
 * RewardDialogUtils. Any other mode reports a FileBean to a DocumentAdapter's listener. Each
 * branch casts the fields, so they must match the mode.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.view.View
import com.jallenia.clear.adapter.DocumentAdapter
import com.jallenia.clear.bean.FileBean
import ui.dialog.FullScreenDialog

class DocumentItemClickListener(
    @JvmField val mode: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : View.OnClickListener {

    /**
     * Fixes mode 1 and places the dialog in payload and the nullable callback in owner.
     */
    constructor(dialog: FullScreenDialog, owner: (() -> Unit)?) : this(1, owner, dialog)

    override fun onClick(view: View) {
        when (mode) {
            1 -> {
                val dialog = payload as FullScreenDialog
                dialog.dismiss()
                val listener = owner as (() -> Unit)?
                listener?.invoke()
            }
            0 -> RewardDialogUtils.runRewardAndDismissShakeRed(owner as () -> Unit, payload as Dialog, view)
            else -> {
                val adapter = owner as DocumentAdapter
                val item = payload as FileBean
                adapter.listener?.onItemSelect(item)
            }
        }
    }
}
