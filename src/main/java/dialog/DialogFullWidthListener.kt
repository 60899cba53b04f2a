/*
 * When the dialog is shown, stretches its window to match the parent in both directions; a dialog
 * with no window is left unchanged.
 */
package dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.WindowManager

class DialogFullWidthListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        this.dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}
