/*
 * Gives each delegated property its own ObservableBooleanProperty, built from this provider's
 * initial value, change callback and store lambda. Several properties created from one provider
 * therefore share the callback and store, but not delegate instances.
 */
package app.prefs

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 可观察的 Boolean 委托提供者：值变化时回调 onValueChanged。
 */
class ObservableBooleanProvider(
    private val initialValue: Boolean,
    private val onValueChanged: (Boolean) -> Unit,
    private val cacheProvider: () -> KeyValueStore<String>,
) : PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Boolean>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Any?, Boolean> {
        return ObservableBooleanProperty(
            initialValue = initialValue,
            onValueChanged = onValueChanged,
            cacheProvider = cacheProvider,
        )
    }
}
