/*
 * Waits on the IO dispatcher until the result activity is no longer stopped, then asks AdLoaders
 * to load an interstitial ad for it.
 */
package app.clean.callback

import app.ad2.AdLoaders
import com.jallenia.clear.ui.activity.ResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun ResultStartAnimationCoroutine(scope: CoroutineScope, activity: ResultActivity) {
    scope.async(Dispatchers.IO) { ResultDelayCoroutine(activity) }.await()

    AdLoaders.loadInterstitialAd(activity)
}
