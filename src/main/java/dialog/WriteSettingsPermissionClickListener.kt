/*
 * Handles a click on the agree button: it requests the write-settings permission through a
 * PermissionChecker with a WriteSettingsGrantCallback holding the context and the close and
 * confirm actions, then dismisses the guide dialog.
 */
package dialog

import android.Manifest
import android.content.Context
import android.view.View
import animation.PermissionChecker
import ui.dialog.FullScreenDialog

class WriteSettingsPermissionClickListener(
    private val context: Context,
    private val dialog: FullScreenDialog,
    private val onClose: () -> Unit,
    private val onConfirm: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val permissionChecker = PermissionChecker(context)
        permissionChecker.add(Manifest.permission.WRITE_SETTINGS)
        permissionChecker.request(WriteSettingsGrantCallback(context, onClose, onConfirm))
        dialog.dismiss()
    }
}
