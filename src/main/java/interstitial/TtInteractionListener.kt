/*
 * Passes TT full-screen video show and close events to the AdCallback and reports ecpm on show.
 * The report kind is Full for a muted handle and Interstitial otherwise.
 */
package interstitial

import ads2.AdReport
import app.ad2.AdCallback
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * 全屏视频互动监听：把回调转给 [AdCallback]。
 * - SHOW：先 `AdReport.f(ecpm)` 算 ecpm，再上报 `d(sdkName, kind, ecpm)` + `c(AdShowed)`，再回调。
 * - CLOSE：回调 close。
 * - onVideoComplete / onSkippedVideo / onAdVideoBarClick：不处理。
 */
internal class TtInteractionListener(
    private val ttAd: TTFullScreenVideoAd,
    private val callback: AdCallback,
    private val wrapper: TtInterstitialAd,
) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onAdShow() {
        // Both reports are skipped when mediationManager or showEcpm is null, yet onAdShown below
        // still fires; the two reports share one sdkName and one parsed ecpm.
        ttAd.mediationManager?.showEcpm?.let { ecpmInfo ->
            val ecpm = AdReport.parseEcpm(ecpmInfo.ecpm)
            val kind = if (wrapper.muted) AdReport.Type.Full else AdReport.Type.Interstitial
            AdReport.reportEcpm(ecpmInfo.sdkName.orEmpty(), kind, ecpm)
            AdReport.report(
                traceId = wrapper.requestId,
                status = AdReport.Status.AdShowed,
                sdkName = ecpmInfo.sdkName.orEmpty(),
                kind = kind,
                ecpm = ecpm,
            )
        }
        callback.onAdShown(wrapper, 0, 0)
    }

    override fun onAdVideoBarClick() {}

    override fun onAdClose() {
        callback.onAdClosed(wrapper)
    }

    override fun onVideoComplete() {}

    override fun onSkippedVideo() {}
}
