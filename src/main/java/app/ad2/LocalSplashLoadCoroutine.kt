/*
 * Suspends until the loader finishes. On success, the ad goes to onLoaded and is then rendered
 * with adCallbacks. A failure calls onFailed.
 */
package app.ad2

import android.app.Activity
import app.splash.LocalSplashAd

internal suspend fun loadLocalSplash(
    loader: AdLoader,
    activity: Activity,
    onLoaded: (LocalSplashAd) -> Unit,
    callbacks: RendererCallback<AdHandle, AdCallback>,
    adCallbacks: AdCallback,
    onFailed: () -> Unit
) {
    when (val result = loader.load(activity)) {
        is AdLoadResult.AdSuccess -> {
            // Throws ClassCastException if the loader returns a non-splash ad.
            val ad = result.ad as LocalSplashAd
            onLoaded(ad)
            callbacks.render(ad, adCallbacks)
        }

        is AdLoadResult.AdFailure -> onFailed()
    }
}
