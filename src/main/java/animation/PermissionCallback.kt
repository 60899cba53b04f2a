package animation

/** Result of a PermissionChecker request. */
interface PermissionCallback {

    /** all: every asked permission was granted; otherwise granted lists the granted ones. */
    fun onGranted(granted: List<String>, all: Boolean)

    /** never: the system will not ask again, so only the settings page can grant them. */
    fun onDenied(denied: List<String>, never: Boolean) {}
}
