/*
 * Defines a String-keyed value contract. The Long and String getters take no default, while the
 * Boolean and Int getters do. Every put accepts a nullable value and returns a Boolean result.
 */
package app.prefs

/**
 * 以 String 为键的 KV 存储抽象
 */
public interface KeyValueStore<K> {
    public fun getLong(key: String): Long

    public fun getString(
        key: String,
    ): String

    public fun getBoolean(
        key: String,
        defValue: Boolean,
    ): Boolean

    public fun putString(
        key: String,
        value: String?,
    ): Boolean

    public fun getInt(
        defValue: Int,
        key: String,
    ): Int

    public fun putInt(
        key: String,
        value: Int?,
    ): Boolean

    public fun putBoolean(
        key: String,
        value: Boolean?,
    ): Boolean

    public fun putLong(
        key: String,
        value: Long?,
    ): Boolean
}
