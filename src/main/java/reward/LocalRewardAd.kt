/*
 * Holds a loaded CSJ rewarded video behind the ad layer's handle.
 */
package reward

import app.ad2.AdHandle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/** A loaded CSJ rewarded video. */
class LocalRewardAd(val ad: TTRewardVideoAd, override val requestId: String) : AdHandle {
    /**
     * Releases the ad through its mediation manager.
     */
    override fun destroy() = ad.mediationManager.destroy()
}
