/*
 * Stores a Boolean under the property's own name. The store provider is invoked on every access,
 * so each read and write goes to whatever store it returns at that moment.
 */
package app.prefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanProperty(
    private val storeProvider: () -> KeyValueStore<String>,
    private val defValue: Boolean,
) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return storeProvider().getBoolean(property.name, defValue)
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Boolean,
    ) {
        storeProvider().putBoolean(property.name, value)
    }
}
