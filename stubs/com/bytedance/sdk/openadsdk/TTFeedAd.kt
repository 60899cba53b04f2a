// Stand-in for a CSJ/Pangle feed ad (the stand-in never fills a feed request; see TTAdSdk.kt).
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

class TTFeedAd {
    val mediationManager = MediationManager()
    val adView: View? = null
    private var renderListener: MediationExpressRenderListener? = null

    fun setDislikeCallback(activity: Activity, callback: TTAdDislike.DislikeInteractionCallback) {}
    fun setExpressRenderListener(listener: MediationExpressRenderListener) {
        renderListener = listener
    }

    /**
     * Always fails at once, so adView stays null and no view is shown.
     */
    fun render() {
        renderListener?.onRenderFail(null, "no ad", -1)
    }

    fun destroy() {}
}

class TTAdDislike {
    interface DislikeInteractionCallback {
        fun onShow()
        fun onCancel()
        fun onSelected(position: Int, value: String, enforce: Boolean)
    }
}
