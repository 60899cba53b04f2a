/*
 * Suspends until the loader finishes. On success, the ad goes to onLoaded first and is then
 * rendered with adCallbacks. Any failure calls onFailed.
 */
package app.ad2

import android.app.Activity
import interstitial.LocalInsertAd

internal suspend fun loadLocalInterstitial(
    loader: AdLoader,
    activity: Activity,
    onLoaded: (LocalInsertAd) -> Unit,
    callbacks: RendererCallback<AdHandle, AdCallback>,
    adCallbacks: AdCallback,
    onFailed: () -> Unit
) {
    when (val result = loader.load(activity)) {
        is AdLoadResult.AdSuccess -> {
            // A loaded ad of any other type throws ClassCastException here.
            val ad = result.ad as LocalInsertAd
            onLoaded(ad)
            callbacks.render(ad, adCallbacks)
        }

        is AdLoadResult.AdFailure -> onFailed()
    }
}
