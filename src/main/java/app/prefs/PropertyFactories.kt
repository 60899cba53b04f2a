package app.prefs

import androidx.annotation.RestrictTo

/**
 * 属性委托工厂
 */
object PropertyFactories {
    /**
     * Int
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @JvmField
    val intFactory =
        { cacheProvider: (() -> KeyValueStore<String>), ->
            IntDelegateProvider(
                cacheProvider,
                defValue = 0,
            )
        }

    /**
     * String
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @JvmField
    val stringFactory =
        { cacheProvider: (() -> KeyValueStore<String>), ->
            StringDelegateProvider(
                cacheProvider
            )
        }

    /**
     * Long
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @JvmField
    val longFactory =
        { cacheProvider: (() -> KeyValueStore<String>), ->
            LongDelegateProvider(
                cacheProvider
            )
        }

    /**
     * Boolean delegate
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @JvmField
    val booleanFactory =
        { cacheProvider: (() -> KeyValueStore<String>), ->
            BooleanDelegateProvider(
                cacheProvider,
                defValue = false,
            )
        }

    /**
     * 带默认值的 Boolean delegate
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @JvmField
    val booleanWithValueFactory =
        { value: Boolean, cacheProvider: (() -> KeyValueStore<String>), ->
            BooleanDelegateProvider(
                cacheProvider,
                defValue = value
            )
        }

    /**
     * ObservableBoolean
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @JvmField
    val observableBooleanFactory =
        { value: Boolean,
          onValueChanged: ((Boolean) -> Unit),
          cacheProvider: (() -> KeyValueStore<String>),
            ->
            ObservableBooleanProvider(value, onValueChanged, cacheProvider)
        }
}
