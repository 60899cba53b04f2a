/*
 * Handles a click by dismissing a dialog and running a confirm action, with type setting the
 * order: type 0 runs the action first, and any other type dismisses the dialog first.
 */
package dialog

import android.app.Dialog
import android.view.View
import com.jallenia.clear.ui.activity.ImageViewPreviewActivity
import com.jallenia.clear.ui.activity.SetDesktopWallpaperAction

class DialogActionClickListener(
    private val dialog: Dialog,
    private val onConfirm: (() -> Unit)?,
    private val type: Int
) : View.OnClickListener {

    constructor(callback: SetDesktopWallpaperAction, dialog: Dialog) : this(dialog, callback, 0)

    override fun onClick(v: View?) {
        // Only type 1 accepts a null onConfirm; type 0 and every other type require it to be
        // non-null.
        when (type) {
            0 -> {
                onConfirm!!()
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
                onConfirm?.invoke()
            }

            else -> {
                dialog.dismiss()
                onConfirm!!()
            }
        }
    }
}
