// Stand-in for Tencent MMKV (its native library can't load on a JVM): a small key-value store
// kept in memory and saved as a properties file under the app's files dir. An instance follows
// the latest initialize() root, so one held across app restarts reads that app's files.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val mmapId: String) {
    private val props = Properties()
    private var loadedFrom: File? = null

    private fun file(): File {
        val f = File(checkNotNull(rootDir) { "You should Call MMKV.initialize() first." }, mmapId)
        if (f != loadedFrom) {
            props.clear()
            if (f.exists()) f.inputStream().use { props.load(it) }
            loadedFrom = f
        }
        return f
    }

    private fun get(key: String): String? {
        file()
        return props.getProperty(key)
    }

    private fun put(key: String, value: String?): Boolean {
        val f = file()
        if (value == null) props.remove(key) else props.setProperty(key, value)
        f.parentFile?.mkdirs()
        f.outputStream().use { props.store(it, null) }
        return true
    }

    fun encode(key: String, value: String?) = put(key, value)
    fun encode(key: String, value: Boolean) = put(key, value.toString())
    fun encode(key: String, value: Int) = put(key, value.toString())
    fun encode(key: String, value: Long) = put(key, value.toString())
    fun decodeString(key: String, defaultValue: String?): String? = get(key) ?: defaultValue
    fun decodeBool(key: String, defaultValue: Boolean) = get(key)?.toBoolean() ?: defaultValue
    fun decodeInt(key: String, defaultValue: Int) = get(key)?.toIntOrNull() ?: defaultValue
    fun decodeLong(key: String, defaultValue: Long) = get(key)?.toLongOrNull() ?: defaultValue
    fun removeValueForKey(key: String) {
        put(key, null)
    }

    companion object {
        private var rootDir: File? = null
        private val default = MMKV("mmkv.default")

        @JvmStatic
        fun initialize(context: Context): String {
            rootDir = File(context.filesDir, "mmkv")
            return rootDir!!.path
        }

        @JvmStatic
        fun initialize(context: Context, logLevel: MMKVLogLevel) = initialize(context)

        @JvmStatic
        fun defaultMMKV(): MMKV = default
    }
}
