/*
 * Adds each emitted size to the activity's rubbish total and updates the display. Only the first
 * call sets isAdShown and loads an interstitial ad.
 */
package app.clean.callback

import app.ad2.AdLoaders
import com.jallenia.clear.ui.activity.RootScanActivity

class RootScanProgressJob(
    private val activity: RootScanActivity
) {

    suspend fun run(emitter: Long?) {
        // A null value throws here.
        activity.rubbishSize += emitter!!
        activity.updateRubbishSize(activity.rubbishSize)
        if ((activity.isAdShown)) {
            return
        }
        activity.isAdShown = true
        AdLoaders.loadInterstitialAd(activity)
    }
}
