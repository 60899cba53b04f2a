/*
 * Dialog click handler: mode 0 delegates to dismissLunchTimeDialog with the dialog and the clicked
 * view, and any other mode dismisses the dialog directly.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(
    @JvmField val dialog: Dialog,
    @JvmField val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> RewardDialogUtils.dismissLunchTimeDialog(dialog, v)
            else -> dialog.dismiss()
        }
    }
}
