package model

/** A file row of the slimming and duplicate-file lists: name, path, formatted size and bytes. */
class AppFileItem(val name: String, val path: String, val sizeText: String, var size: Long) {
    var selected: Boolean = false
    val source: String get() = path
    var isSelected: Boolean
        get() = selected
        @JvmName("setSelectedAlias") set(value) { selected = value }
    var isChecked: Boolean
        get() = selected
        set(value) { selected = value }
}
