/*
 * Shows a loaded TtInterstitialAd in the held activity and routes TT show and close events to the
 * AdCallback through TtInteractionListener.
 */
package interstitial

import android.app.Activity
import androidx.annotation.RestrictTo
import app.ad2.AdCallback
import app.ad2.AdHandle
import app.ad2.RendererCallback

/**
 * 中插（全屏视频）展示：把 TT 互动监听转给 [AdCallback]。
 *
 * TT 未就绪（mediationManager.isReady 为 false）时本次跳过：不挂监听、直接 onClose、不调 show。
 *
 * **show(Activity)**：把广告强转为 [TtInterstitialAd]，并用 [activity]
 * 调 `showFullScreenVideoAd(activity)`。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class InterstitialShower(private val activity: Activity) : RendererCallback<AdHandle, AdCallback> {

    override fun render(ad: AdHandle, callback: AdCallback) {
        // Any other AdHandle type throws ClassCastException here.
        val wrapper = ad as TtInterstitialAd
        val ttAd = wrapper.ad
        if (!ttAd.mediationManager.isReady) {
            callback.onAdClosed(wrapper) // TT 未就绪：跳过
            return
        }
        // The listener is attached before show so the show and close events reach the callback.
        ttAd.setFullScreenVideoAdInteractionListener(TtInteractionListener(ttAd, callback, wrapper))
        ttAd.showFullScreenVideoAd(activity)
    }
}
