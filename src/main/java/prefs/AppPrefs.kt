/*
 * Reads and writes typed settings in the app's key-value store; the kind of value picks the store
 * method.
 */
package prefs

import app.prefs.KeyValueStore
import app.prefs.KeyValueStores
import com.google.gson.Gson

/** The app's settings, kept in the app's key-value store; get's default also gives the value's type. */
object AppPrefs {

    /**
     * A getter, so the store is looked up again on every access.
     */
    private val store: KeyValueStore<String> get() = KeyValueStores.store.value

    /**
     * The branch result is cast to T unchecked, so default must have the type the key was saved
     * with.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> store.getBoolean(key, default)
        is Int -> store.getInt(default, key)
        is Long -> store.getLong(key)
        else -> store.getString(key).ifEmpty { default?.toString() ?: "" }
    } as T

    /**
     * A Boolean, Int or Long is stored typed; anything else is stored as its text, and null as
     * null.
     */
    fun put(key: String, value: Any?) {
        when (value) {
            is Boolean -> store.putBoolean(key, value)
            is Int -> store.putInt(key, value)
            is Long -> store.putLong(key, value)
            else -> store.putString(key, value?.toString())
        }
    }

    /**
     * Stores the Gson JSON text, e.g. listOf(1, 2) is stored as "[1,2]".
     */
    fun putJson(key: String, value: Any?) = put(key, Gson().toJson(value))

    /**
     * An empty stored string gives back default.
     */
    fun getString(key: String, default: String): String = get(key, default)

    fun putString(key: String, value: String?) = put(key, value)

    fun saveString(key: String, value: String?) = put(key, value)
}
