// Stand-in for the host's media store provider (authority "media"), which Robolectric lacks. Tests
// and the start register it with Robolectric.setupContentProvider(MediaProvider::class.java, "media").
// Before each call it indexes the files really present under the emulated external storage (a row
// keeps its _id while its file stays), then answers content://media/external/file and the
// images/video/audio tables with the caller's projection, selection and sort order. insert() creates
// the file under relative_path/_display_name, openFile() opens it, delete() removes the rows' files.
package com.android.providers.media

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import java.io.File

class MediaProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _size INTEGER, _display_name TEXT, " +
                    "mime_type TEXT, media_type INTEGER DEFAULT 0, date_modified INTEGER, relative_path TEXT, is_pending INTEGER DEFAULT 0)")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase
        return true
    }

    /** Drops the rows of vanished files and adds or refreshes a row for each present file, in path order. */
    private fun index() {
        for ((id, path) in rows(null, null)) if (!File(path).isFile) db.delete("files", "_id = ?", arrayOf(id))
        val root = Environment.getExternalStorageDirectory()
        for (file in root.walk().filter { it.isFile }.sortedBy { it.path }) {
            val row = ContentValues().apply {
                put("_size", file.length())
                put("date_modified", file.lastModified() / 1000)
            }
            if (db.update("files", row, "_data = ?", arrayOf(file.path)) > 0) continue
            val mime = MIME_TYPES[file.extension.lowercase()]
            row.put("_data", file.path)
            row.put("_display_name", file.name)
            row.put("mime_type", mime)
            row.put("media_type", mediaType(mime))
            row.put("relative_path", file.parentFile!!.relativeTo(root).path + "/")
            db.insert("files", null, row)
        }
    }

    /** _id, _data and media_type of the rows the selection matches. */
    private fun rows(selection: String?, args: Array<String>?) =
        db.query("files", arrayOf("_id", "_data", "media_type"), selection, args, null, null, null).use { c ->
            generateSequence { if (c.moveToNext()) listOf(c.getString(0), c.getString(1), c.getString(2)) else null }.toList()
        }

    private fun mediaType(mime: String?) = when (mime?.substringBefore('/')) {
        "image" -> 1
        "audio" -> 2
        "video" -> 3
        else -> 0
    }

    /** The table's media type, from content://media/external/{file|images|audio|video}/... */
    private fun tableType(uri: Uri) = when (uri.pathSegments.getOrNull(1)) {
        "images" -> 1
        "audio" -> 2
        "video" -> 3
        else -> null
    }

    /** The caller's selection narrowed to the uri's table and, for .../<id>, to that row. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        val id = uri.lastPathSegment?.toLongOrNull()
        val type = tableType(uri)
        val clauses = listOfNotNull(type?.let { "media_type = ?" }, id?.let { "_id = ?" }, selection?.let { "($it)" })
        val allArgs = listOfNotNull(type?.toString(), id?.toString()) + args.orEmpty()
        return clauses.joinToString(" AND ").ifEmpty { null } to allArgs.toTypedArray().takeIf { it.isNotEmpty() }
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        index()
        val (w, a) = where(uri, selection, selectionArgs)
        return db.query("files", projection, w, a, null, null, sortOrder?.ifEmpty { null } ?: "_id").apply { count }
    }

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val row = ContentValues(values)
        val root = Environment.getExternalStorageDirectory()
        val file = File(File(root, row.getAsString("relative_path") ?: ""), row.getAsString("_display_name") ?: return null)
        file.parentFile!!.mkdirs()
        file.createNewFile()
        row.put("_data", file.path)
        if (!row.containsKey("mime_type")) row.put("mime_type", MIME_TYPES[file.extension.lowercase()])
        row.put("media_type", tableType(uri) ?: mediaType(row.getAsString("mime_type")))
        row.put("_size", 0L)
        row.put("date_modified", file.lastModified() / 1000)
        val id = db.insert("files", null, row)
        context?.contentResolver?.notifyChange(uri, null)
        return ContentUris.withAppendedId(uri, id)
    }

    @Synchronized
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val path = db.query("files", arrayOf("_data"), "_id = ?", arrayOf(ContentUris.parseId(uri).toString()), null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else null } ?: throw java.io.FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        index()
        val (w, a) = where(uri, selection, selectionArgs)
        return db.update("files", values, w, a)
    }

    /** Removes the matching rows and their files; observers of the rows' tables hear of it. */
    @Synchronized
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        index()
        val (w, a) = where(uri, selection, selectionArgs)
        val tables = HashSet<String>()
        var count = 0
        for ((id, path, type) in rows(w, a)) {
            File(path).delete()
            count += db.delete("files", "_id = ?", arrayOf(id))
            tables.add(arrayOf("file", "images/media", "audio/media", "video/media")[type.toInt()])
        }
        if (count > 0) {
            context?.contentResolver?.notifyChange(uri, null)
            for (t in tables) context?.contentResolver?.notifyChange(Uri.parse("content://media/external/$t"), null)
        }
        return count
    }

    override fun getType(uri: Uri): String? = null

    companion object {
        private val MIME_TYPES = mapOf(
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif", "webp" to "image/webp",
            "bmp" to "image/bmp", "heic" to "image/heic", "mp4" to "video/mp4", "3gp" to "video/3gpp", "mkv" to "video/x-matroska",
            "mov" to "video/quicktime", "avi" to "video/avi", "mp3" to "audio/mpeg", "m4a" to "audio/mp4", "aac" to "audio/aac",
            "amr" to "audio/amr", "wav" to "audio/x-wav", "ogg" to "audio/ogg", "flac" to "audio/flac",
        )
    }
}
