/*
 * Receives express render events for a feed ad: on success it moves the ad's view into the
 * renderer's container, and on failure or click it forwards to the render callback. On show it
 * reports eCPM and a showed status once per request id, tracked in the renderer's shared set, then
 * posts a task to the container.
 */
package ad.feed

import android.view.View
import android.view.ViewGroup
import app.ad2.AdCallback
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import tasks.RemoveAdTask
import ads2.AdReport
import logging.AdLog
import logging.DisplayUtils

class RenderListener(
    private val renderCallback: AdCallback,
    private val ad: FeedAdHolder,
    private val owner: FeedRenderer,
) : MediationExpressRenderListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        // The view placed is the ad's own adView, not the view argument passed in.
        val adView = ad.ad.adView
        if (adView != null) {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Detaching first avoids the exception addView throws for a view that already has a
            // parent; clearing the container keeps a single ad in it.
            DisplayUtils.removeFromParent(adView)

            owner.adContainer.removeAllViews()
            owner.adContainer.addView(adView, params)
            AdLog.info("CJAdSdk.AdLoad.Feed", "FeedAd onRenderSuccess. ")
        } else AdLog.error("CJAdSdk.AdLoad.Feed", "FeedAd onRenderSuccess, but adView is null")
    }

    override fun onAdClick() = renderCallback.onAdClicked(ad)
    override fun onRenderFail(view: View?, message: String?, code: Int) {
        AdLog.error("CJAdSdk.AdLoad.Feed", "FeedAd onRenderFail code $code, message $message`")
        renderCallback.onAdFailed(code, message)
    }

    override fun onAdShow() {
        // report the show only once per request
        if (ad.requestId !in FeedRenderer.shownRequestIds) {
            // The id is marked only when a show eCPM exists, so without one a later show tries the
            // report again.
            ad.ad.mediationManager?.showEcpm?.let {
                val ecpm = AdReport.parseEcpm(it.ecpm)
                AdReport.reportEcpm(it.sdkName.orEmpty(), AdReport.AdType.Feed, ecpm)
                AdReport.report(
                    ad.requestId, AdReport.AdStatus.AdShowed,
                    it.sdkName.orEmpty(), AdReport.AdType.Feed, ecpm
                )
                FeedRenderer.shownRequestIds.add(ad.requestId)
            }
        }
        // Posted on every show, whether or not it was reported this time.
        owner.adContainer.post(RemoveAdTask(1, renderCallback, ad, owner))

    }

}
