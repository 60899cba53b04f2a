package model

import androidx.documentfile.provider.DocumentFile
import java.io.File

/** One file of a DepthGroup: a File or a DocumentFile. */
class DepthFileItem(val name: String, val file: Any, val size: Long) {
    var isSelect: Boolean = false
    val filePath: String get() = (file as? File)?.absolutePath ?: (file as? DocumentFile)?.uri?.toString() ?: ""
}
