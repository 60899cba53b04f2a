/*
 * Keeps values only in a ConcurrentHashMap for the life of the process. Getters fall back to the
 * default when a key is absent or holds another type, because the `as?` cast yields null in both
 * cases. A null put removes the key for String and Boolean, but throws for Int and Long.
 */
package app.prefs

import androidx.annotation.RestrictTo
import java.util.concurrent.ConcurrentHashMap

@RestrictTo(RestrictTo.Scope.LIBRARY)
class MemoryStore : KeyValueStore<String> {
    private val map = ConcurrentHashMap<String, Any>()

    override fun getLong(key: String): Long {
        // Example: after putInt("a", 5), getLong("a") finds an Int, the `as?` Long cast gives
        // null, and the result is 0.
        return (map.getOrDefault(key, 0L) as? Long) ?: 0L
    }

    fun remove(key: String) {
        map.remove(key)
    }

    override fun getBoolean(
        key: String,
        defValue: Boolean,
    ): Boolean {
        return (map.getOrDefault(key, defValue) as? Boolean) ?: defValue
    }

    override fun putString(
        key: String,
        value: String?,
    ): Boolean {
        // ConcurrentHashMap rejects null values, so null is turned into a removal instead of a
        // put.
        if (value == null) {
            remove(key)
        } else {
            map[key] = value
        }
        return true
    }

    override fun getString(
        key: String,
    ): String {
        return (map.getOrDefault(key, "") as? String) ?: ""
    }

    override fun getInt(
        defValue: Int,
        key: String,
    ): Int {
        return (map.getOrDefault(key, defValue) as? Int) ?: defValue
    }

    override fun putInt(
        key: String,
        value: Int?,
    ): Boolean {
        // `!!` throws NullPointerException on null, so unlike putString this does not remove the
        // key.
        map[key] = value!!
        return true
    }

    override fun putBoolean(
        key: String,
        value: Boolean?,
    ): Boolean {
        if (value == null) {
            remove(key)
        } else {
            map[key] = value
        }
        return true
    }

    override fun putLong(
        key: String,
        value: Long?,
    ): Boolean {
        map[key] = value!!
        return true
    }
}
