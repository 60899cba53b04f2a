package app.splash

import android.widget.FrameLayout
import app.ad2.AdCallback
import app.ad2.AdHandle
import app.ad2.RendererCallback
import com.bytedance.sdk.openadsdk.CSJSplashAd

/** Shows a loaded CSJ splash ad in the container. */
internal class CsjSplashRenderer(private val adContainer: FrameLayout) : RendererCallback<AdHandle, AdCallback> {
    override fun render(ad: AdHandle, callback: AdCallback) {
        val wrapper = ad as CsjSplashAdWrapper
        wrapper.splashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(splashAd: CSJSplashAd) = callback.onAdShown(wrapper, adContainer.width, adContainer.height)
            override fun onSplashAdClick(splashAd: CSJSplashAd) = callback.onAdClicked(wrapper)
            override fun onSplashAdClose(splashAd: CSJSplashAd, closeType: Int) = callback.onAdClosed(wrapper)
        })
        adContainer.removeAllViews()
        wrapper.splashAd.showSplashView(adContainer)
    }
}
