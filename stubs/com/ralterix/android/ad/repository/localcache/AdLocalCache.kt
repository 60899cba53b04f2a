// Stand-in for the maker's ad SDK local cache: the privacy choice, kept in MMKV.
package com.ralterix.android.ad.repository.localcache

import com.tencent.mmkv.MMKV

object AdLocalCache {
    private const val KEY_PRIVACY_AGREE = "privacy_agree"

    fun init() {}

    @get:JvmName("privacyAgreeValue")
    @set:JvmName("privacyAgreeValue")
    var privacyAgree: Boolean
        get() = MMKV.defaultMMKV().decodeBool(KEY_PRIVACY_AGREE, false)
        set(value) {
            MMKV.defaultMMKV().encode(KEY_PRIVACY_AGREE, value)
        }

    fun isPrivacyAgree() = privacyAgree
    fun setPrivacyAgree(agree: Boolean) {
        privacyAgree = agree
    }
}
