package com.jallenia.clear

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import app.util.FileCacheManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/**
 * Stand-in for the system's external-storage documents provider, which Robolectric lacks: it
 * serves the document ids "primary:<path>" from the emulated external storage (document, children
 * and delete requests on tree URIs), so the chat-app cleaners can walk and delete their
 * Android/data trees through DocumentFile.
 */
class ExternalStorageDocumentsStandIn : ContentProvider() {
    private val root get() = Environment.getExternalStorageDirectory()

    private fun file(id: String) = File(root, id.removePrefix("primary:"))

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val doc = file(DocumentsContract.getDocumentId(uri))
        val files = if (uri.pathSegments.last() == "children") doc.listFiles()?.toList() ?: emptyList()
        else listOf(doc).filter { it.exists() }
        return MatrixCursor(projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID)).apply {
            files.forEach { f ->
                addRow(columnNames.map { column ->
                    when (column) {
                        Document.COLUMN_DOCUMENT_ID -> "primary:" + f.relativeTo(root).path
                        Document.COLUMN_DISPLAY_NAME -> f.name
                        Document.COLUMN_MIME_TYPE -> if (f.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream"
                        Document.COLUMN_SIZE -> f.length()
                        Document.COLUMN_LAST_MODIFIED -> f.lastModified()
                        Document.COLUMN_FLAGS -> Document.FLAG_SUPPORTS_DELETE or Document.FLAG_SUPPORTS_WRITE
                        else -> null
                    }
                }.toTypedArray())
            }
        }
    }

    /** DocumentsContract.deleteDocument arrives here with the document URI in the extras. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        if (method == "android:deleteDocument") {
            val uri = extras!!.getParcelable("uri", Uri::class.java)!!
            file(DocumentsContract.getDocumentId(uri)).deleteRecursively()
        }
        return Bundle()
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Registers the stand-in and grants the tree of Android/data/<pkg> the way the cleaners
         * check it. The emulated storage also gets its user folder, which Environment needs to
         * answer isExternalStorageManager (no all-files access is granted).
         */
        fun grantDataTree(pkg: String) {
            ShadowEnvironment.addExternalDir("emulated")
            Robolectric.setupContentProvider(ExternalStorageDocumentsStandIn::class.java, "com.android.externalstorage.documents")
            RuntimeEnvironment.getApplication().contentResolver.takePersistableUriPermission(
                Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F$pkg"),
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
    }
}

/** A file of the given size under the emulated external storage. */
fun externalFile(path: String, size: Int = 1024): File =
    File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

/**
 * Runs the main looper, 100 ms of its clock at a time, and waits for background work until done()
 * holds (at most 200 steps).
 */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(30)
    }
}

/** Installs user apps (each with an apk file outside the app's own folders) and lets FileCacheManager index them. */
fun installIndexedApps(vararg packages: String) {
    val app = RuntimeEnvironment.getApplication()
    val pm = shadowOf(app.packageManager)
    packages.forEach { pkg ->
        val apk = File.createTempFile("apk", ".apk").apply { writeBytes(ByteArray(16)) }
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                name = pkg
                nonLocalizedLabel = pkg
                sourceDir = apk.path
                publicSourceDir = apk.path
            }
        })
    }
    // As on a device, the app's own apk sits in a folder named after its package, which the index skips.
    pm.getInternalMutablePackageInfo(app.packageName).applicationInfo.publicSourceDir = "/data/app/${app.packageName}-1/base.apk"
    FileCacheManager.instance.startObservable(app)
    idleUntil { FileCacheManager.instance.getCachedList("APP_KEY").map { it.packageName }.containsAll(packages.toList()) }
}
