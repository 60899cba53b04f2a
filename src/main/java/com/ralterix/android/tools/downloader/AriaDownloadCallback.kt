package com.ralterix.android.tools.downloader

/** Progress and end of one AriaDownloadManagement download. */
interface AriaDownloadCallback {

    fun onDownloadProgress(progress: Int, size: Long)

    fun onDownloadComplete(success: Boolean)
}
