package app.prefs

import androidx.annotation.RestrictTo
import kotlin.properties.ReadWriteProperty

/**
 * Base read/write property delegate.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
abstract class BasePropertyDelegate<V : Any> : ReadWriteProperty<Any, V>
