/*
 * Reward controller used by loadVideoAd's non-black path. Shows, reward success and result codes
 * are posted to the Activity's UI thread, while closes do nothing and show failures are only
 * logged.
 */
package app.ad2

import android.app.Activity

class SplashAdCallback(
    private val activity: Activity,
    private val onAdShown: () -> Unit,
    private val onAdFinished: () -> Unit,
    private val onResult: (Int) -> Unit
) : RewardAdController {
    override fun onResultCode(code: Int) {
        activity.runOnUiThread(
            RewardResultRunnable(
                code,
                onAdFinished,
                onResult
            )
        )
    }

    override fun onAdClosed(ad: AdHandle) {
    }

    override fun onAdShown(ad: AdHandle, width: Int, height: Int) {
        activity.runOnUiThread(
            AdCallbackTask(3, onAdShown)
        )
    }

    override fun onAdClicked(ad: AdHandle) {
        AdCallback.AdCallbackLogger.logAdClicked(ad)
    }

    override fun onAdShowFailed(code: Int, message: String?) {
        AdCallback.AdCallbackLogger.logAdShowFailed(code, message)
    }

    /**
     * Reward success runs onAdFinished, wrapped the same way as onAdShown wraps the caller's
     * onAdShown.
     */
    override fun onRewardSuccess() {
        activity.runOnUiThread(
            AdCallbackTask(3, onAdFinished)
        )
    }
}
