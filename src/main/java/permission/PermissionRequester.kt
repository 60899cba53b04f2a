package permission

import android.app.Activity
import animation.PermissionChecker
import callbacks.PermissionCallback

/** Asks for the given runtime permissions (through PermissionChecker) and reports to the callback. */
class PermissionRequester(activity: Activity) {

    private val checker = PermissionChecker(activity)

    fun permission(permissions: ArrayList<String>) = apply { checker.setPermissions(permissions) }

    fun request(callback: PermissionCallback) = checker.request(callback)
}
