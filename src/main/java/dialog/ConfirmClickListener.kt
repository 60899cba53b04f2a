package dialog

import android.app.Dialog
import android.view.View

/** A confirm button of a delete dialog: closes the dialog, then runs the confirmed action. */
class ConfirmClickListener(private val kind: Int, private val dialog: Dialog, private val action: () -> Unit) : View.OnClickListener {

    constructor(dialog: Dialog, action: () -> Unit, kind: Int) : this(kind, dialog, action)

    override fun onClick(v: View) {
        dialog.dismiss()
        action()
    }
}
