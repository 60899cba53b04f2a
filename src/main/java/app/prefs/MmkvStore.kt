package app.prefs

import com.tencent.mmkv.MMKV
import logging.AdLog

private const val MMKV_TAG = "CJAdSdk.MMKV"

class MmkvStore(private val mmkv: MMKV) : KeyValueStore<String> {
    override fun getLong(key: String): Long {
        return mmkv.l(0L, key)
    }

    override fun getBoolean(
        key: String,
        defValue: Boolean,
    ): Boolean {
        return mmkv.d(key, defValue)
    }

    override fun putString(
        key: String,
        value: String?,
    ): Boolean {
        // Each write logs the key and value under the CJAdSdk.MMKV tag.
        AdLog.log(MMKV_TAG, "set value $value to key $key")
        return mmkv.z(key, value)
    }

    override fun getInt(
        defValue: Int,
        key: String,
    ): Int {
        return mmkv.j(defValue, key)
    }

    override fun putInt(
        key: String,
        value: Int?,
    ): Boolean {
        AdLog.log(MMKV_TAG, "set value $value to key $key")
        // value!! throws NullPointerException on null; only putBoolean accepts null.
        return mmkv.w(value!!, key)
    }

    override fun putBoolean(
        key: String,
        value: Boolean?,
    ): Boolean {
        AdLog.log(MMKV_TAG, "set value $value to key $key")
        // A null value goes to mmkv.F and always reports true.
        return if (value == null) {
            mmkv.F(key)
            true
        } else {
            mmkv.A(key, value)
        }
    }

    override fun putLong(
        key: String,
        value: Long?,
    ): Boolean {
        AdLog.log(MMKV_TAG, "set value $value to key $key")
        return mmkv.x(value!!, key)
    }

    override fun getString(
        key: String,
    ): String {
        // A null result from mmkv is mapped to an empty string.
        return mmkv.p(key, "") ?: ""
    }
}
