// Stand-in for the host's SMS provider (authority "sms"), which Robolectric lacks. Tests and the
// start register it with Robolectric.setupContentProvider(SmsProvider::class.java, "sms"). It keeps
// the rows inserted into it in an in-memory table and answers content://sms and content://sms/inbox.
package com.android.providers.telephony

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri

class SmsProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                // Only these five columns exist here, unlike the platform's sms table, which has
                // more, such as thread_id and read in Telephony.Sms, so a projection or values
                // naming those do not work.
                db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER DEFAULT 1, address TEXT, body TEXT, date INTEGER DEFAULT 0)")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase
        return true
    }

    /** content://sms/inbox is the rows of type 1, content://sms all rows. */
    private fun where(uri: Uri, selection: String?): String? {
        val box = if (uri.pathSegments.firstOrNull() == "inbox") "type = 1" else null
        return listOfNotNull(box, selection?.let { "($it)" }).joinToString(" AND ").ifEmpty { null }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query("sms", projection, where(uri, selection), selectionArgs, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        if (uri.pathSegments.firstOrNull() == "inbox") row.put("type", 1)
        val id = db.insert("sms", null, row)
        context?.contentResolver?.notifyChange(uri, null)
        return ContentUris.withAppendedId(Uri.parse("content://sms"), id)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val count = db.delete("sms", where(uri, selection), selectionArgs)
        if (count > 0) context?.contentResolver?.notifyChange(uri, null)
        return count
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        db.update("sms", values, where(uri, selection), selectionArgs)

    override fun getType(uri: Uri): String? = null
}
