package model

/** A tab of the depth-clean and shredder screens: its files grouped by name, and their count. */
class MediaCategory(val name: String) {
    var count: Int = 0
    var items: HashMap<String, ArrayList<Any>>? = null
    val folders: HashMap<String, ArrayList<Any>>? get() = items
}
