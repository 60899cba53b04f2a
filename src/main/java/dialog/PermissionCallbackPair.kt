/*
 * Adapts two optional lambdas to PermissionCallback. Unlike PermissionFinishCallback, a denial
 * with no denied lambda does nothing.
 */
package dialog

import animation.PermissionCallback

/**
 * 权限回调：授权和拒绝分别执行 grantedCallback/deniedCallback
 */
class PermissionCallbackPair(
    private val grantedCallback: (() -> Unit)?,
    private val deniedCallback: (() -> Unit)?
) : PermissionCallback {

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        deniedCallback?.invoke()
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant, where allGranted is false, runs no lambda.
        if (allGranted) grantedCallback?.invoke()
    }
}
