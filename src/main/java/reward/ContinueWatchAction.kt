package reward

import android.app.Dialog
import android.view.View

/** The close-confirm dialog's "continue" button: the dialog closes, then the callback runs. */
class ContinueWatchAction(private val kind: Int, private val dialog: Dialog, private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        callback()
    }
}
