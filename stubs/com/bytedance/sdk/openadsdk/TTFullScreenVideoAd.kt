// Stand-in for a CSJ/Pangle full-screen video ad: showing it reports shown, complete and closed
// at once (see TTAdSdk.kt).
package com.bytedance.sdk.openadsdk

import android.app.Activity

class TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        fun onAdShow()
        fun onAdVideoBarClick()
        fun onAdClose()
        fun onVideoComplete()
        fun onSkippedVideo()
    }

    val mediationManager = MediationManager()
    private var listener: FullScreenVideoAdInteractionListener? = null

    fun setFullScreenVideoAdInteractionListener(l: FullScreenVideoAdInteractionListener?) {
        listener = l
    }

    fun showFullScreenVideoAd(activity: Activity) {
        listener?.onAdShow()
        listener?.onVideoComplete()
        listener?.onAdClose()
    }
}
