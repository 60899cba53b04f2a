package beans

/** An installed app of the uninstall lists: size of its APK, label, version and package. */
class AppInfoBean(val size: Long, val name: String, val versionName: String, val packageName: String)
