/*
 * Maps an Int property onto the store, using its name as the key. The store is fetched anew on
 * each read and write.
 */
package app.prefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntProperty(
    private val storeProvider: () -> KeyValueStore<String>,
    private val defValue: Int,
) : ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        // getInt takes the default first and the key second, the reverse of getBoolean.
        return storeProvider().getInt(defValue, property.name)
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Int,
    ) {
        storeProvider().putInt(property.name, value)
    }
}
