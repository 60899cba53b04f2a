package model

import android.view.View

/** A tab of the depth-clean and shredder screens: its files grouped by name, and their count. */
class MediaCategory(val name: String) {
    var count: Int = 0
    /** The tab's header view, once the screen has made it. */
    var view: View? = null
    var items: HashMap<String, ArrayList<Any>>? = null
    val folders: HashMap<String, ArrayList<Any>>? get() = items
}
