/*
 * Exposes one shared store. Its MMKV-backed instance is built from MMKV's default instance when
 * store.value is first read, so MMKV must be initialized before then.
 */
package app.prefs

import androidx.annotation.RestrictTo
import com.tencent.mmkv.MMKV

/**
 * 懒加载的全局存储
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
object KeyValueStores {
    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first reads still create just one
     * MmkvStore.
     */
    @JvmField
    val store: Lazy<KeyValueStore<String>> =
        lazy(
            MmkvStoreFactory
        )

    init {
        lazy(
            MemoryStoreFactory
        )
    }

    /**
     * MMKV 持久化存储
     */
    object MmkvStoreFactory : () -> KeyValueStore<String> {
        override fun invoke(): KeyValueStore<String> {
            return MmkvStore(MMKV.defaultMMKV())
        }
    }

    /**
     * 内存存储
     */
    object MemoryStoreFactory : () -> KeyValueStore<String> {
        override fun invoke(): KeyValueStore<String> {
            return MemoryStore()
        }
    }
}
