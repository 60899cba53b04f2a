// Stand-in for a CSJ/Pangle rewarded video ad: showing it reports shown, rewarded and closed at
// once (see TTAdSdk.kt).
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.os.Bundle

class TTRewardVideoAd {
    interface RewardAdInteractionListener {
        fun onAdShow()
        fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?)
        fun onAdClose()
    }

    val mediationManager = MediationManager()
    private var listener: RewardAdInteractionListener? = null

    fun setRewardAdInteractionListener(l: RewardAdInteractionListener?) {
        listener = l
    }

    fun showRewardVideoAd(activity: Activity) {
        listener?.onAdShow()
        listener?.onRewardArrived(true, 0, null)
        listener?.onAdClose()
    }
}
