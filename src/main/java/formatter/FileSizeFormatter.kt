package formatter

import java.util.Locale

/** Formats a byte count with its unit (B, KB, MB, GB, TB), sizeType giving the decimals: format(1, 0) is "0.0B". */
object FileSizeFormatter {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    fun format(sizeType: Int, size: Long): String {
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.${sizeType}f", value) + UNITS[unit]
    }

    fun formatSize(sizeType: Int, size: Long) = format(sizeType, size)

    fun formatFileSize(sizeType: Int, size: Long) = format(sizeType, size)

    fun formatFileSize(size: Long) = format(2, size)

    fun fileSize(sizeType: Int, size: Long) = format(sizeType, size)

    fun formatFileSizeWithLetters(sizeType: Int, size: Long) = format(sizeType, size)
}
