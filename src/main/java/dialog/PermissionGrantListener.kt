/*
 * Reacts to the result of a permission request. It closes the request dialogs and counts denials
 * in AppPrefs under permissionDeniedTimes, and after repeated permanent denials it opens the app's
 * system settings page. On a full grant it starts FileCacheManager's observation and runs the
 * caller's callback. dialogRef is read when each callback fires, so whichever dialog it holds at
 * that moment is the one dismissed.
 */
package dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import animation.PermissionCallback
import app.util.FileCacheManager
import prefs.AppPrefs
import kotlin.jvm.internal.Ref
import tools.IntentUtils
import ui.dialog.FullScreenDialog

class PermissionGrantListener(
    private val activity: Context,
    private val grantCallback: (() -> Unit)?,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val permissionDialog: FullScreenDialog
) : PermissionCallback {

    /**
     * The count is read before this denial is added. With 0 or 1 earlier denials, a permanent
     * denial only dismisses permissionDialog; at 2 or more it opens settings and leaves
     * permissionDialog showing. Every denial adds one, and activity must be an AppCompatActivity.
     */
    override fun onDenied(list: List<String>, wasDeniedPermanently: Boolean) {
        if (wasDeniedPermanently) {
            val times = AppPrefs.get("permissionDeniedTimes", 0)
            if (times >= 2) {
                val intent = IntentUtils.getAppSettingsIntent(
                    (activity as AppCompatActivity).packageName,
                    false
                )
                activity.startActivity(intent)
            } else {
                permissionDialog.dismiss()
            }
        } else {
            permissionDialog.dismiss()
        }
        val currentTimes = AppPrefs.get("permissionDeniedTimes", 0)
        AppPrefs.put("permissionDeniedTimes", currentTimes + 1)
        dialogRef.element?.dismiss()
    }

    /**
     * A partial grant skips FileCacheManager and the callback but still dismisses the dialog held
     * in dialogRef.
     */
    override fun onGranted(list: List<String>, areAllGranted: Boolean) {
        if (areAllGranted) {
            FileCacheManager.instance.startObservable(activity)
            grantCallback?.invoke()
        }
        dialogRef.element?.dismiss()
    }
}
