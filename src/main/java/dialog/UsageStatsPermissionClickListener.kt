/*
 * Handles a click on the agree button: it requests the usage-stats permission through a
 * PermissionChecker, passes the close action, finishOnClose flag, context and confirm action to a
 * UsageStatsGrantCallback, then dismisses the guide dialog.
 */
package dialog

import android.Manifest
import android.content.Context
import android.view.View
import animation.PermissionChecker
import ui.dialog.FullScreenDialog

class UsageStatsPermissionClickListener(
    private val context: Context,
    private val dialog: FullScreenDialog,
    private val onClose: () -> Unit,
    private val finishOnClose: Boolean,
    private val onConfirm: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val permissionChecker = PermissionChecker(context)
        permissionChecker.add(Manifest.permission.PACKAGE_USAGE_STATS)
        permissionChecker.request(UsageStatsGrantCallback(onClose, finishOnClose, context, onConfirm))
        dialog.dismiss()
    }
}
