// Stand-in for a CSJ/Pangle splash ad: showing it reports shown and closed at once (see TTAdSdk.kt).
package com.bytedance.sdk.openadsdk

import android.view.ViewGroup

class CSJSplashAd {
    interface SplashAdListener {
        fun onSplashAdShow(ad: CSJSplashAd)
        fun onSplashAdClick(ad: CSJSplashAd)
        fun onSplashAdClose(ad: CSJSplashAd, closeType: Int)
    }

    val mediationManager = MediationManager()
    private var listener: SplashAdListener? = null

    fun setSplashAdListener(l: SplashAdListener?) {
        listener = l
    }

    fun showSplashView(container: ViewGroup) {
        listener?.onSplashAdShow(this)
        listener?.onSplashAdClose(this, 1)
    }
}
