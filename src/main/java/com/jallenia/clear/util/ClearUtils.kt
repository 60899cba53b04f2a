package com.jallenia.clear.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi

/** Permission requests of the chat-app cleaners, as activity-result contracts answering granted or not. */
object ClearUtils {

    /**
     * All-files access; the input is this app's package name. Answers at once when it is
     * already granted.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun getStoragePermissions() = object : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String) =
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$input"))

        override fun getSynchronousResult(context: Context, input: String) =
            if (Environment.isExternalStorageManager()) SynchronousResult(true) else null

        override fun parseResult(resultCode: Int, intent: Intent?) = Environment.isExternalStorageManager()
    }

    /**
     * Access to a folder under Android/data through the document tree; the input is the folder's
     * document uri. The granted tree is kept across restarts. Answers at once when it already is.
     */
    fun getAndroidDataPermissions(activity: Activity) = object : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String) =
            Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                .putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(input))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)

        override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? {
            val tree = input.substringBefore("/document/")
            return if (activity.contentResolver.persistedUriPermissions.any { it.uri.toString() == tree }) SynchronousResult(true) else null
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            val uri = intent?.data
            if (resultCode != Activity.RESULT_OK || uri == null) return false
            activity.contentResolver.takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            return true
        }
    }
}
