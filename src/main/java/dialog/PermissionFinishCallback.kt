/*
 * Turns a permission result into one of two optional lambdas and finishes the activity when a
 * denial has no lambda to run. The context must be an AppCompatActivity whenever deniedCallback is
 * null.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import animation.PermissionCallback

/**
 * 权限回调：授权成功时执行 grantedCallback，拒绝时执行 deniedCallback，没有则关闭页面
 */
class PermissionFinishCallback(
    private val context: Context,
    private val grantedCallback: (() -> Unit)?,
    private val deniedCallback: (() -> Unit)?
) : PermissionCallback {

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        if (deniedCallback != null) deniedCallback.invoke() else (context as AppCompatActivity).finish()
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // The granted lambda needs a full grant.
        if (allGranted) grantedCallback?.invoke()
    }
}
