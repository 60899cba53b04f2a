package app.ad2

import android.app.Activity
import app.callback.DeferredRunnable

/**
 * All caller callbacks run on the Activity's UI thread.
 */
class InterstitialCallback(
    private val activity: Activity,
    private val onAdDismissed: () -> Unit,
    private val onAdFailed: () -> Unit
) : AdCallback {
    /**
     * A failed show and a close both run onAdFailed, so the caller resumes either way.
     */
    override fun onAdShowFailed(code: Int, message: String?) {
        AdCallback.AdCallbackLogger.logAdShowFailed(code, message)
        activity.runOnUiThread(
            androidx.room.f(
                1,
                onAdFailed
            )
        )
    }

    override fun onAdClosed(ad: AdHandle) {
        activity.runOnUiThread(
            androidx.room.d(
                2,
                onAdFailed
            )
        )
    }

    /**
     * onAdDismissed is the callback that runs when the ad is shown.
     */
    override fun onAdShown(ad: AdHandle, width: Int, height: Int) {
        AdCallback.AdCallbackLogger.logAdShown(ad, width, height)
        activity.runOnUiThread(
            DeferredRunnable(
                4,
                onAdDismissed
            )
        )
    }

    override fun onAdClicked(ad: AdHandle) {
        AdCallback.AdCallbackLogger.logAdClicked(ad)
    }
}
