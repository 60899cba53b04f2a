/*
 * Requests a full-screen video ad from the TT ad SDK and turns its callback-based loading into one
 * suspending call. load draws a random requestId, builds an AdSlot from the configured full-screen
 * video slot id, and passes a TtLoadListener that holds the coroutine continuation. The listener
 * resumes the caller with AdFailure on error, or with AdSuccess wrapping a TtInterstitialAd once
 * the cached callback delivers the ad. The same requestId tags every log line and AdReport event
 * of the request, and it travels inside the handle so show-time reports match the load.
 */
package interstitial

import android.app.Activity
import androidx.annotation.RestrictTo
import ads2.AdReport
import app.ad2.AdFailure
import app.ad2.AdLoadResult
import app.ad2.AdLoader
import app.ad2.AdSuccess
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.ralterix.android.ad.core.AdCoreHolder
import logging.AdLog
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 中插（全屏视频）请求器。
 *
 * `onFullScreenVideoCached(ad)` 后封 [TtInterstitialAd] 句柄返回 [AdSuccess]；加载失败返回 [AdFailure]。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class InterstitialAdLoader : AdLoader {

    /**
     * The caller stays suspended until one of the listener callbacks resumes it; nothing in this
     * method sets a timeout.
     */
    override suspend fun load(activity: Activity): AdLoadResult {
        val requestId = UUID.randomUUID().toString()
        val tag = "CJAdSdk.AdLoad.Insert"
        AdLog.info(tag, "start to load interstitialAd , requestId $requestId.")

        // The continuation may be resumed only once, because a second resume throws
        // IllegalStateException, so just onError and the cached callback that carries the ad
        // resume it.
        return suspendCoroutine { cont ->
            val adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
            // The slot id is read from the repository config on every load, so a config change
            // applies to the next request.
            val slotId = AdCoreHolder.repository.repoConfig.getFullScreenVideoId()
            val adSlot = AdSlot.Builder()
                .setCodeId(slotId)
                .setOrientation(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setMuted(false)
                        .setVolume(1f)
                        .setBidNotify(true)
                        .build(),
                )
                .build()

            adNativeLoader.loadFullScreenVideoAd(adSlot, TtLoadListener(tag, requestId, this, cont))
        }
    }

    /**
     * Adapts the SDK's FullScreenVideoAdListener to the suspended load; each instance serves a
     * single request.
     */
    class TtLoadListener(
        private val tag: String,
        private val requestId: String,
        private val loader: InterstitialAdLoader,
        private val continuation: Continuation<AdLoadResult>,
    ) : TTAdNative.FullScreenVideoAdListener {

        override fun onError(code: Int, message: String?) {
            AdLog.error(tag, "interstitialAd load failed, requestId $requestId, code $code, message $message")
            AdReport.report(
                traceId = requestId,
                status = AdReport.Status.AdError,
                kind = AdReport.Type.Interstitial,
                errorCode = code.toString(),
            )
            // Every SDK error becomes AdFailure code -6 with the SDK message; the SDK's own code
            // is kept only in the log and the AdError report.
            continuation.resume(AdFailure(-6, message))
        }

        /**
         * Only logs here; success is not returned until the cached callback hands over the ad.
         */
        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
            AdLog.info(tag, "interstitialAd onFullScreenVideoAdLoad, requestId $requestId")
        }

        /**
         * This overload has no ad to wrap, so it leaves the continuation alone.
         */
        override fun onFullScreenVideoCached() {}

        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
            AdLog.info(tag, "interstitialAd onFullScreenVideoCached, load success. requestId $requestId")
            // AdLoaded：上报胜出渠道的 ecpm。
            ad.mediationManager?.bestEcpm?.let { ecpmInfo ->
                AdReport.report(
                    traceId = requestId,
                    status = AdReport.Status.AdLoaded,
                    sdkName = ecpmInfo.sdkName.orEmpty(),
                    kind = AdReport.Type.Interstitial,
                    ecpm = AdReport.parseEcpm(ecpmInfo.ecpm),
                )
            }
            // Resumes even when mediationManager or bestEcpm is null, in which case only the
            // AdLoaded report is skipped; muted=false makes TtInteractionListener later report the
            // show as Interstitial.
            continuation.resume(AdSuccess(TtInterstitialAd(ad, muted = false, requestId = requestId)))
        }
    }
}
