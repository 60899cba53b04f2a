package app.prefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Boolean stored under the property name (initialValue when unset); a set that changes the
 * stored value calls onValueChanged with the new one.
 */
class ObservableBooleanProperty(
    private val initialValue: Boolean,
    private val onValueChanged: (Boolean) -> Unit,
    private val cacheProvider: () -> KeyValueStore<String>,
) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        cacheProvider().getBoolean(property.name, initialValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        val old = getValue(thisRef, property)
        cacheProvider().putBoolean(property.name, value)
        if (old != value) onValueChanged(value)
    }
}
