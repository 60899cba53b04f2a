/*
 * Each delegated property gets its own LongProperty on the shared store lambda. There is no
 * default here, so a missing key yields whatever getLong returns.
 */
package app.prefs

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 以属性名为 key 的 Long 委托提供者。
 */
class LongDelegateProvider(
    private val cacheProvider: () -> KeyValueStore<String>
) : PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Long>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Any?, Long> {
        return LongProperty(cacheProvider)
    }
}
