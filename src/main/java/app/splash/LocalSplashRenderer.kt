package app.splash

import android.app.Activity
import android.widget.FrameLayout
import app.ad2.AdCallback
import app.ad2.AdHandle
import app.ad2.RendererCallback

/** The local splash has nothing to wait for: it reports shown and then closed. */
internal class LocalSplashRenderer(private val activity: Activity, private val adContainer: FrameLayout) :
    RendererCallback<AdHandle, AdCallback> {
    override fun render(ad: AdHandle, callback: AdCallback) {
        callback.onAdShown(ad, adContainer.width, adContainer.height)
        callback.onAdClosed(ad)
    }
}
