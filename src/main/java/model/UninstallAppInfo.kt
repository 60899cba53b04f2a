package model

/** An installed app of the uninstall list: its label and package; selected or not. */
class UninstallAppInfo(val appName: String, val packageName: String) {
    var selected = false
}
