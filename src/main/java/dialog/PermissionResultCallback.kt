/*
 * Logs each permission result and runs the matching optional lambda. On denial, finishOnDenied
 * takes precedence: it finishes the activity and skips deniedCallback.
 */
package dialog

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import animation.PermissionCallback

/**
 * 权限请求回调
 */
class PermissionResultCallback(
    private val grantedCallback: (() -> Unit)?,
    private val finishOnDenied: Boolean,
    private val context: Context,
    private val deniedCallback: (() -> Unit)?
) : PermissionCallback {

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        Log.d("TAG", "onDenied: ")
        // When finishOnDenied is true, context must be an AppCompatActivity.
        if (finishOnDenied) (context as AppCompatActivity).finish() else deniedCallback?.invoke()
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // Both the log and the lambda need allGranted, so a partial grant logs nothing here.
        if (allGranted) {
            Log.d("TAG", "onGranted: ")
            grantedCallback?.invoke()
        }
    }
}
