/*
 * Streams an HTTP download into a file on a new thread, reporting percent progress and a final
 * success flag to the caller's callback. The one instance comes from getInstance. If initDownload
 * has been called, it picks the root folder; otherwise folder resolves the root from
 * App.globalContext's files directory on each access.
 */
package com.ralterix.android.tools.downloader

import android.content.Context
import com.jallenia.clear.App
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads a URL into DOWNLOAD_DIR_PATH under the given file name on a background thread;
 * DOWNLOAD_SELECT_DIR_PATH holds the copies picked from the downloads. Without initDownload the
 * folders are made under the app's files directory on first use.
 */
class AriaDownloadManagement private constructor() {

    private var rootDir: File? = null

    /**
     * Each read re-creates the folder if it is missing and returns its path.
     */
    val DOWNLOAD_DIR_PATH: String get() = folder("download")

    val DOWNLOAD_SELECT_DIR_PATH: String get() = folder("select")

    fun initDownload(context: Context) {
        // Prefers the app's external files directory and falls back to internal files when that is
        // unavailable.
        rootDir = context.getExternalFilesDir(null) ?: context.filesDir
    }

    private fun folder(name: String): String {
        val dir = File(rootDir ?: App.globalContext.filesDir, name)
        dir.mkdirs()
        return dir.path
    }

    fun startDownloadFile(url: String, fileName: String, callback: AriaDownloadCallback) {
        val target = File(DOWNLOAD_DIR_PATH, fileName)
        // Both callbacks run on this worker thread, not on the main thread.
        thread {
            val ok = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                val size = connection.contentLengthLong
                connection.inputStream.use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        var read = input.read(buffer)
                        while (read >= 0) {
                            output.write(buffer, 0, read)
                            done += read
                            // Progress is only reported when the server gave a length; with size
                            // 1000 and 250 bytes written, progress is 25.
                            if (size > 0) callback.onDownloadProgress((done * 100 / size).toInt(), size)
                            read = input.read(buffer)
                        }
                    }
                }
                connection.responseCode in 200..299
            } catch (e: Exception) {
                // Any failure removes the partial file before reporting false.
                target.delete()
                false
            }
            callback.onDownloadComplete(ok)
        }
    }

    companion object {
        private val instance = AriaDownloadManagement()

        @JvmStatic
        fun getInstance() = instance
    }
}
