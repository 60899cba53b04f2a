package interstitial

import ads2.AdReport
import app.ad2.AdCallback
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * 全屏视频互动监听：把回调转给 [AdCallback]。
 * - SHOW：先 `AdReport.parseEcpm(ecpm)` 算 ecpm，再上报 `reportEcpm(sdkName, kind, ecpm)` + `report(AdShowed)`，再回调。
 * - CLOSE：回调 close。
 * - onVideoComplete / onSkippedVideo / onAdVideoBarClick：不处理。
 */
internal class TtInteractionListener(
    private val ttAd: TTFullScreenVideoAd,
    private val callback: AdCallback,
    private val wrapper: TtInterstitialAd,
) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onAdShow() {
        // Nothing is reported when mediationManager or showEcpm is null; the onShow callback below
        // still fires.
        ttAd.mediationManager?.showEcpm?.let { ecpmInfo ->
            val ecpm = AdReport.parseEcpm(ecpmInfo.ecpm)
            // The report kind follows the handle: muted handles report as Full, others as
            // Interstitial.
            val kind = if (wrapper.muted) AdReport.AdType.Full else AdReport.AdType.Interstitial
            AdReport.reportEcpm(ecpmInfo.sdkName.orEmpty(), kind, ecpm)
            AdReport.report(
                requestId = wrapper.requestId,
                status = AdReport.AdStatus.AdShowed,
                sdkName = ecpmInfo.sdkName.orEmpty(),
                adType = kind,
                ecpm = ecpm,
            )
        }
        // onShow always receives 0 and 0 for its two numeric arguments.
        callback.onAdShown(wrapper, 0, 0)
    }

    override fun onAdVideoBarClick() {}

    override fun onAdClose() {
        callback.onAdClosed(wrapper)
    }

    override fun onVideoComplete() {}

    override fun onSkippedVideo() {}
}
