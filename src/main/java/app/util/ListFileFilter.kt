package app.util

import java.io.File
import java.io.FileFilter

/** Takes every child of a folder, so the chat-app scans can walk into each sub-folder themselves. */
class ListFileFilter : FileFilter {
    override fun accept(file: File): Boolean = true
}
