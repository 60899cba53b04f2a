/*
 * Each delegated property gets a new StringProperty bound to the shared store lambda. The key
 * comes from the property's name at access time.
 */
package app.prefs

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 以属性名为 key 的 String 委托提供者。
 */
class StringDelegateProvider(
    private val cacheProvider: () -> KeyValueStore<String>
) : PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, String>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Any?, String> {
        return StringProperty(cacheProvider)
    }
}
