package bean

import com.whxm.memorycleanerking.R

/** An empty folder found by the empty-folder scan. */
class EmptyFolderItem(val path: String) {
    val icon: Int = R.mipmap.ic_clear_file
    var isSelected: Boolean = false
    @set:JvmName("setSelectedAlias")
    var selected: Boolean
        get() = isSelected
        set(value) { isSelected = value }
    val folderPath: String get() = path
}
