/*
 * Handles a click on the agree button: it requests the notification-listener binding permission
 * through a PermissionChecker with a NotificationGrantCallback, opens the notification access
 * settings, then dismisses the guide dialog.
 */
package dialog

import android.Manifest
import android.content.Context
import android.view.View
import animation.PermissionChecker
import app.util.NotificationAccessHelper
import ui.dialog.FullScreenDialog

class NotificationListenerPermissionClickListener(
    private val context: Context,
    private val dialog: FullScreenDialog,
    private val onClose: () -> Unit,
    private val onConfirm: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val permissionChecker = PermissionChecker(context)
        permissionChecker.add(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)
        permissionChecker.request(NotificationGrantCallback(onClose, onConfirm))
        // The user turns on notification listener access in the system settings screen that this
        // call opens.
        NotificationAccessHelper.openSettings(context)
        dialog.dismiss()
    }
}
