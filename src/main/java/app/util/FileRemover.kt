package app.util

import java.io.File
import java.io.FileFilter

/** Lists and deletes files on the plain file system. */
object FileRemover {

    /** The children of dir that filter accepts, and with recursive also those of its sub-folders. */
    fun listFilesInDir(dir: File, filter: FileFilter, recursive: Boolean): List<File> {
        val result = ArrayList<File>()
        dir.listFiles()?.forEach { file ->
            if (filter.accept(file)) result.add(file)
            if (recursive && file.isDirectory) result.addAll(listFilesInDir(file, filter, true))
        }
        return result
    }

    /** Deletes a file, or a folder with everything in it. */
    fun deleteFile(file: File): Boolean = file.deleteRecursively()

    fun remove(file: File): Boolean = deleteFile(file)
}
