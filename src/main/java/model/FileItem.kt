package model

import com.jallenia.clear.bean.FileBean

/**
 * A row of a file list: a date header (fileType 0, type its label) or a file (fileType 1) under
 * groupTitleItem. Lists of apps and files built from paths only use path.
 */
class FileItem(
    val fileType: Int = 0,
    val type: String = "",
    var isDelete: Boolean = false,
    val file: FileBean? = null,
    val groupTitleItem: FileItem? = null
) {
    var path: String = file?.path ?: ""
    val fileName: String get() = java.io.File(path).name

    constructor(path: String) : this() {
        this.path = path
    }
}
