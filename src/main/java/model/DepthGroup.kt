package model

/** Files of one folder and day in the depth-clean lists; type is the kind FileUtils.getTypeTitleFormat names. */
class DepthGroup(val name: String, val files: ArrayList<DepthFileItem>?, val date: Long, var type: Int = 0) {
    var isAllSelected: Boolean = false
    var isSelected: Boolean
        get() = isAllSelected
        set(value) { isAllSelected = value }
    val items: ArrayList<DepthFileItem>? get() = files
    val time: Long get() = date
}
