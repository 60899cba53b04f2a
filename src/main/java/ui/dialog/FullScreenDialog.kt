/*
 * Shows a dialog in a custom style that fills the screen, with a translucent status bar and a
 * half-strength dim behind it.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import com.whxm.memorycleanerking.R

class FullScreenDialog(context: Context) :
    Dialog(context, R.style.customDialogStyle) {

    val translucentStatus: Boolean = true
    val dimAmount: Float = 0.5f

    /**
     * Window settings are applied just before super.show() on every show, and are skipped if the
     * window is null.
     */
    override fun show() {
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (translucentStatus) {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            setDimAmount(dimAmount)
        }
        super.show()
    }
}
