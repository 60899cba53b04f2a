package model

/** A row of the Mine/settings lists: title, icon, top gap in dp, and whether it shows a switch. */
class SettingItemBean(val title: String, val iconRes: Int, val marginTop: Int, val switchOn: Boolean) {
    var extra: Any? = null
}
