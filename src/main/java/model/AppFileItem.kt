package model

/** A file row of the slimming and duplicate-file lists: name, path, formatted size and bytes. */
class AppFileItem(val name: String, val path: String, val sizeText: String, var size: Long) {
    var selected: Boolean = false
    /** The row icon (drawable id); no caller sets one, so rows show none. */
    var icon: Int = 0
    val source: String get() = path
    var isSelected: Boolean
        get() = selected
        @JvmName("setSelectedAlias") set(value) { selected = value }
    var isChecked: Boolean
        get() = selected
        set(value) { selected = value }
}
