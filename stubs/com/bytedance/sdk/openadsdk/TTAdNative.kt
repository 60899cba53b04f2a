// Stand-in for the CSJ/Pangle ad SDK loader (see TTAdSdk.kt).
package com.bytedance.sdk.openadsdk

class TTAdNative {
    interface FullScreenVideoAdListener {
        fun onError(code: Int, message: String?)
        fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd)
        fun onFullScreenVideoCached()
        fun onFullScreenVideoCached(ad: TTFullScreenVideoAd)
    }

    interface RewardVideoAdListener {
        fun onError(code: Int, message: String?)
        fun onRewardVideoCached(ad: TTRewardVideoAd)
    }

    interface CSJSplashAdListener {
        fun onSplashLoadFail(code: Int, message: String?)
        fun onSplashRenderSuccess(ad: CSJSplashAd)
    }

    interface FeedAdListener {
        fun onError(code: Int, message: String?)
        fun onFeedAdLoad(ads: MutableList<TTFeedAd>?)
    }

    /**
     * Calls back at once on the caller's thread, where the SDK loads over the network and answers
     * later.
     */
    fun loadFullScreenVideoAd(slot: AdSlot, listener: FullScreenVideoAdListener) {
        val ad = TTFullScreenVideoAd()
        listener.onFullScreenVideoAdLoad(ad)
        listener.onFullScreenVideoCached(ad)
    }

    fun loadRewardVideoAd(slot: AdSlot, listener: RewardVideoAdListener) {
        listener.onRewardVideoCached(TTRewardVideoAd())
    }

    /**
     * The timeout is ignored; the splash always loads.
     */
    fun loadSplashAd(slot: AdSlot, listener: CSJSplashAdListener, timeout: Int) {
        listener.onSplashRenderSuccess(CSJSplashAd())
    }

    /**
     * Every feed request fails here with this error.
     */
    fun loadFeedAd(slot: AdSlot, listener: FeedAdListener) {
        listener.onError(20001, "no fill")
    }
}
