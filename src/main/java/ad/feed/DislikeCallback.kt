/*
 * Reacts to the user picking a dislike reason on an express feed ad by removing its view,
 * releasing it and reporting it closed.
 */
package ad.feed

import app.ad2.AdCallback
import com.bytedance.sdk.openadsdk.TTAdDislike
import logging.AdLog

class DislikeCallback(
    private val renderCallback: AdCallback,
    private val ad: FeedAdHolder,
    private val owner: FeedRenderer,
) : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() = Unit
    override fun onCancel() = Unit

    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        AdLog.info("CJAdSdk.AdLoad.Feed", "FeedAd on dislike clicked ")
        owner.adContainer.removeAllViews()
        // Drops this request's mark from the shared shown set, so the set does not keep ids of ads
        // already destroyed.
        FeedRenderer.shownRequestIds.remove(ad.requestId)
        ad.destroy()
        renderCallback.onAdClosed(ad)
    }
}
