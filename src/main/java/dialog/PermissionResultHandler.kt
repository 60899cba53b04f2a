/*
 * Closes the given dialog when a permission request ends in a full grant or in a denial, then runs
 * onGranted or, for a do-not-ask-again denial, opens the app's settings page. That settings path
 * requires activity to be an AppCompatActivity.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import animation.PermissionCallback
import tools.IntentUtils
import ui.dialog.FullScreenDialog

class PermissionResultHandler(
    private val dialog: FullScreenDialog,
    private val onGranted: (() -> Unit)?,
    private val activity: Context
) : PermissionCallback {

    override fun onDenied(list: List<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            dialog.dismiss()
            val intent = IntentUtils.getAppSettingsIntent(
                (activity as AppCompatActivity).packageName,
                false
            )
            activity.startActivity(intent)
        } else {
            dialog.dismiss()
        }
    }

    /**
     * A partial grant leaves the dialog open and does not call onGranted.
     */
    override fun onGranted(list: List<String>, areAllGranted: Boolean) {
        if (areAllGranted) {
            dialog.dismiss()
            onGranted?.invoke()
        }
    }
}
