package callbacks

import android.app.Activity

/** Runs onGranted once every asked permission is granted. */
class PermissionCallback : animation.PermissionCallback {

    var onGranted: (() -> Unit)? = null

    var activity: Activity? = null

    override fun onGranted(granted: List<String>, all: Boolean) {
        if (all) onGranted?.invoke()
    }
}
