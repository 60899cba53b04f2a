package app.bean

/** A junk file of the root-folder scan: path, size, and whether it is ticked for cleaning. */
class FileEntry(val path: String, val size: Long) {
    var checked: Boolean = false
}
