package model

import androidx.documentfile.provider.DocumentFile
import java.io.File

/** One file of a DepthGroup: a File or a DocumentFile. */
class DepthFileItem(val name: String, val file: Any, val size: Long) {
    var isSelect: Boolean = false
    var isSelected: Boolean
        get() = isSelect
        set(value) { isSelect = value }
    /** The file's last-modified time in ms, as text; DepthVoiceAdapter shows it as HH:mm. */
    val time: String? get() = ((file as? File)?.lastModified() ?: (file as? DocumentFile)?.lastModified())?.toString()
    val source: String? get() = name
    val filePath: String get() = (file as? File)?.absolutePath ?: (file as? DocumentFile)?.uri?.toString() ?: ""
}
