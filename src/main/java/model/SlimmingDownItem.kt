package model

import android.widget.TextView

/**
 * A tile of the phone-slimming screen: icon, category name and its file count. The adapter keeps
 * the tile's count text view in sizeText / countView, so chat-app sizes can be written to it.
 */
class SlimmingDownItem(val icon: Int, val name: String, var count: Int) {
    var sizeText: TextView? = null
    val category: String get() = name
    var countView: TextView?
        get() = sizeText
        set(value) { sizeText = value }
    var size: Int
        get() = count
        set(value) { count = value }
    var key: Int
        get() = count
        set(value) { count = value }
}
