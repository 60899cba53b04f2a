/*
 * Each `by` delegation gets a new BooleanProperty sharing this provider's store lambda and
 * default. The lambda is only invoked later, on reads and writes.
 */
package app.prefs

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 以属性名为 key 的 Boolean 委托提供者。
 */
class BooleanDelegateProvider(
    private val cacheProvider: () -> KeyValueStore<String>,
    private val defValue: Boolean,
) : PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Boolean>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Any?, Boolean> {
        return BooleanProperty(cacheProvider, defValue)
    }
}
