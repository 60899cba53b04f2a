// Stand-in for the CSJ/Pangle (GroMore) express feed render callbacks (see TTAdSdk.kt).
package com.bytedance.sdk.openadsdk.mediation.ad

import android.view.View

interface MediationExpressRenderListener {
    fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean)
    fun onRenderFail(view: View?, message: String?, code: Int)
    fun onAdClick()
    fun onAdShow()
}
