/*
 * Maps a String property onto the store under its name. Absent keys read as "" in both MemoryStore
 * and MmkvStore, and writes always pass a non-null value.
 */
package app.prefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringProperty(
    private val storeProvider: () -> KeyValueStore<String>,
) : ReadWriteProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        return storeProvider().getString(property.name)
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: String,
    ) {
        storeProvider().putString(property.name, value)
    }
}
