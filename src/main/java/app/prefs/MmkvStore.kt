/*
 * Adapts an MMKV instance to KeyValueStore and logs every write with its key and value. Absent
 * keys read as 0 for Long, as the given default for Boolean and Int, and as "" for String. Put
 * results come straight from MMKV's encode, except for a null Boolean.
 */
package app.prefs

import com.tencent.mmkv.MMKV
import logging.AdLog

/**
 * This is the tag shared by every write log below.
 */
private const val MMKV_TAG = "CJAdSdk.MMKV"

class MmkvStore(private val mmkv: MMKV) : KeyValueStore<String> {
    override fun getLong(key: String): Long {
        return mmkv.decodeLong(key, 0L)
    }

    override fun getBoolean(
        key: String,
        defValue: Boolean,
    ): Boolean {
        return mmkv.decodeBool(key, defValue)
    }

    override fun putString(
        key: String,
        value: String?,
    ): Boolean {
        AdLog.log(MMKV_TAG, "set value $value to key $key")
        return mmkv.encode(key, value)
    }

    override fun getInt(
        defValue: Int,
        key: String,
    ): Int {
        return mmkv.decodeInt(key, defValue)
    }

    override fun putInt(
        key: String,
        value: Int?,
    ): Boolean {
        AdLog.log(MMKV_TAG, "set value $value to key $key")
        // A null Int is logged first, then `!!` throws NullPointerException before MMKV is
        // touched.
        return mmkv.encode(key, value!!)
    }

    override fun putBoolean(
        key: String,
        value: Boolean?,
    ): Boolean {
        AdLog.log(MMKV_TAG, "set value $value to key $key")
        // A null value removes the key and always reports true.
        return if (value == null) {
            mmkv.removeValueForKey(key)
            true
        } else {
            mmkv.encode(key, value)
        }
    }

    override fun putLong(
        key: String,
        value: Long?,
    ): Boolean {
        AdLog.log(MMKV_TAG, "set value $value to key $key")
        // As in putInt, a null Long reaches the log and then throws at `!!` without writing
        // anything.
        return mmkv.encode(key, value!!)
    }

    override fun getString(
        key: String,
    ): String {
        // decodeString may return null in MMKV's API, so the elvis operator keeps the non-null
        // String the interface requires.
        return mmkv.decodeString(key, "") ?: ""
    }
}
