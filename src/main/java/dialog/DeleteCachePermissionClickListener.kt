/*
 * Handles a click on the guide dialog's agree button: it adds the cache-deletion permission to a
 * PermissionChecker, requests it with a DeleteCacheGrantCallback holding the context and the close
 * and confirm actions, then dismisses the dialog.
 */
package dialog

import android.content.Context
import android.view.View
import animation.PermissionChecker
import ui.dialog.FullScreenDialog

class DeleteCachePermissionClickListener(
    private val context: Context,
    private val dialog: FullScreenDialog,
    private val onClose: () -> Unit,
    private val onConfirm: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val permissionChecker = PermissionChecker(context)
        permissionChecker.add("android.permission.DELETE_CACHE_FILES")
        permissionChecker.request(DeleteCacheGrantCallback(context, onClose, onConfirm))
        dialog.dismiss()
    }
}
