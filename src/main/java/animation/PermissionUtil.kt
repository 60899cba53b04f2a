package animation

import android.content.Context

object PermissionUtil {

    fun hasPermission(context: Context, permission: String): Boolean = PermissionChecker.isGranted(context, permission)
}
