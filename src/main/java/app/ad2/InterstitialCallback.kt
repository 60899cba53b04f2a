/*
 * Adapts two lambdas to AdCallback and runs them on the Activity's UI thread, each wrapped in an
 * AdCallbackTask with its own code.
 */
package app.ad2

import android.app.Activity

class InterstitialCallback(
    private val activity: Activity,
    private val onAdDismissed: () -> Unit,
    private val onAdFailed: () -> Unit
) : AdCallback {
    /**
     * A show failure is logged and then runs onAdFailed, the same lambda that a close runs.
     */
    override fun onAdShowFailed(code: Int, message: String?) {
        AdCallback.AdCallbackLogger.logAdShowFailed(code, message)
        activity.runOnUiThread(
            AdCallbackTask(
                1,
                onAdFailed
            )
        )
    }

    override fun onAdClosed(ad: AdHandle) {
        activity.runOnUiThread(
            AdCallbackTask(
                2,
                onAdFailed
            )
        )
    }

    /**
     * A successful show runs onAdDismissed; in loadSplashAd that parameter is the caller's
     * onAdShow.
     */
    override fun onAdShown(ad: AdHandle, width: Int, height: Int) {
        AdCallback.AdCallbackLogger.logAdShown(ad, width, height)
        activity.runOnUiThread(
            AdCallbackTask(
                4,
                onAdDismissed
            )
        )
    }

    override fun onAdClicked(ad: AdHandle) {
        AdCallback.AdCallbackLogger.logAdClicked(ad)
    }
}
