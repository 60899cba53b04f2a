/*
 * Each delegated property gets a fresh IntProperty with the same store lambda and default. The
 * property name becomes the storage key when the value is accessed.
 */
package app.prefs

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 以属性名为 key 的 Int 委托提供者。
 */
class IntDelegateProvider(
    private val cacheProvider: () -> KeyValueStore<String>,
    private val defValue: Int,
) : PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Int>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Any?, Int> {
        return IntProperty(cacheProvider, defValue)
    }
}
