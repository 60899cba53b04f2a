/*
 * Suspending preload that loads one interstitial and, on success, appends it to AdLoaders.adPool
 * for later show calls; a failure is only logged. It must be called from a coroutine.
 */
package app.ad2

import android.app.Activity
import interstitial.InterstitialAdLoader
import logging.AdLog

suspend fun preloadInterstitialCoroutine(
    activity: Activity
) {
    val loadResult = InterstitialAdLoader().load(activity)
    if (loadResult is app.ad2.AdLoadResult.AdSuccess) {

        app.ad2.AdLoaders.adPool.add(loadResult.ad)

        val tag = "CJAdSdk.AdLoad"
        val log = "preload InterstitialAd success."
        AdLog.log(tag, log)
    } else {

        val tag = "CJAdSdk.AdLoad"
        val log = "preload InterstitialAd failed."
        AdLog.log(tag, log)
    }
}
