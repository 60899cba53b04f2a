/*
 * Plays a CSJ rewarded video and forwards its show, reward and close events to the controller.
 */
package reward

import android.app.Activity
import android.os.Bundle
import app.ad2.AdHandle
import app.ad2.RendererCallback
import app.ad2.RewardAdController
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/** Shows a CSJ rewarded video; a valid reward reaches the controller before the close. */
class LocalRewardAdShower(private val activity: Activity) : RendererCallback<AdHandle, RewardAdController> {
    override fun render(ad: AdHandle, callback: RewardAdController) {
        // Accepts only handles from LocalRewardAdLoader; any other handle throws
        // ClassCastException.
        val wrapper = ad as LocalRewardAd
        wrapper.ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            // Reports the size as 0×0, since the video plays full screen.
            override fun onAdShow() = callback.onAdShown(wrapper, 0, 0)

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                // An invalid reward is dropped without a report, but the close is still reported.
                if (isRewardValid) callback.onRewardSuccess()
            }

            override fun onAdClose() = callback.onAdClosed(wrapper)
        })
        // The listener is set before showing so that onAdShow cannot be missed.
        wrapper.ad.showRewardVideoAd(activity)
    }
}
