package model

import android.view.View

/**
 * A cache category of the WeChat/QQ cleaners: its row, the bytes found, and its state
 * (state 1 scanning, 0 done; selected 1 when ticked).
 */
class ClearItem(val icon: Int, val title: String, val subtitle: String) {
    val tips: String get() = subtitle
    var size: Long = 0
    var state: Int = 0
    var selected: Int = 1
    var scanning: Int = 0
    var files: ArrayList<Any> = ArrayList()
    var view: View? = null
    var selectedState: Int
        get() = selected
        set(value) { selected = value }
}
