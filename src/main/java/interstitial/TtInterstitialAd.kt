package interstitial

import androidx.annotation.RestrictTo
import app.ad2.AdHandle
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * 中插（全屏视频）的句柄。
 *
 * @param ad TT 全屏视频对象。
 * @param muted 为 true 时按全屏视频上报，否则按插屏上报。
 * @param requestId 埋点用。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class TtInterstitialAd(
    val ad: TTFullScreenVideoAd,
    val muted: Boolean,
    override val requestId: String?,
) : AdHandle {
    /**
     * Only the mediation manager is destroyed; when it is null, destroy does nothing.
     */
    override fun destroy() {
        ad.mediationManager?.destroy()
    }
}
