/*
 * Bridges the feed ad listener to a suspended load: each outcome logs, reports where it can, and
 * resumes the continuation with a success or failure result. An error becomes failure code -6
 * after an error report; a load with no ad also gives -6 but sends no report.
 */
package ad.feed

import app.ad2.AdLoadResult
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import logging.AdLog
import ads2.AdReport

class FeedLoadCallback(
    private val requestId: String,
    private val continuation: Continuation<AdLoadResult>,
) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String?) {
        AdLog.error(
            "CJAdSdk.AdLoad.Feed",
            "FeedAd load failed, requestId $requestId, code $code, message $message"
        )
        AdReport.report(requestId, AdReport.AdStatus.AdError, adType = AdReport.AdType.Feed, errorCode = code.toString())
        continuation.resume(
            AdLoadResult.AdFailure(-6, message)
        )
    }

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        // Only the first ad is used; a null or empty list falls to the no-ad failure.
        val ad = ads?.firstOrNull()
        if (ad == null) {
            AdLog.error("CJAdSdk.AdLoad.Feed", "FeedAd loaded, no ad found, requestId $requestId")
            continuation.resume(AdLoadResult.AdFailure(-6, "ads is empty, no ad will display."))
            return
        }
        AdLog.info("CJAdSdk.AdLoad.Feed", "FeedAd load success, requestId $requestId")
        // The loaded report is sent only when the mediation manager offers a best eCPM; the
        // success result is returned either way.
        ad.mediationManager?.bestEcpm?.let {
            val ecpm = AdReport.parseEcpm(it.ecpm)
            AdReport.report(requestId, AdReport.AdStatus.AdLoaded, it.sdkName.orEmpty(), AdReport.AdType.Feed, ecpm)
        }
        continuation.resume(
            AdLoadResult.AdSuccess(
                FeedAdHolder(ad, requestId)
            )
        )
    }

}
