/*
 * Show listener that holds a FullScreenDialog but does nothing when the dialog appears.
 */
package dialog

import android.content.DialogInterface
import ui.dialog.FullScreenDialog

class DialogOnShowListener(private val dialog: FullScreenDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // 显示时不做额外处理
    }
}
