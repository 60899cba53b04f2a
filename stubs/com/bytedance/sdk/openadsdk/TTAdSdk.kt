// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk, GroMore flavour): no network.
// Interstitial and rewarded videos load at once and, when shown, report shown (+ rewarded) and
// closed at once; feed requests get no fill, so banners and feeds render nothing.
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    private var initialized = false

    @JvmStatic
    fun init(context: Context) {
        initialized = true
    }

    @JvmStatic
    fun isInitSuccess() = initialized

    @JvmStatic
    fun getAdManager() = TTAdManager
}

object TTAdManager {
    fun createAdNative(context: Context) = TTAdNative()
}
