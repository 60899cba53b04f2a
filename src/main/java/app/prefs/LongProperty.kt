/*
 * Maps a Long property onto the store by its name. Reads pass no default, so an absent key reads
 * as 0 in both MemoryStore and MmkvStore.
 */
package app.prefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongProperty(
    private val storeProvider: () -> KeyValueStore<String>,
) : ReadWriteProperty<Any?, Long> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Long {
        return storeProvider().getLong(property.name)
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Long,
    ) {
        storeProvider().putLong(property.name, value)
    }
}
