/*
 * Reduces reward ad events to two outcomes. onRewardSuccess and result code 200 call onSuccess,
 * and other codes call onError. Show, click and failure events are only logged.
 */
package app.ad2

class RewardAdListener(
    private val onSuccess: () -> Unit,
    private val onError: (Int) -> Unit
) : RewardAdController {

    override fun onAdShowFailed(code: Int, message: String?) {
        AdCallback.AdCallbackLogger.logAdShowFailed(code, message)
    }

    override fun onResultCode(code: Int) {
        // code 200 is treated as success, any other code is passed on
        when (code) {
            200 -> onSuccess()
            else -> onError(code)
        }
    }

    /**
     * A close alone reaches neither callback, so a caller waiting for an outcome hears nothing
     * unless a reward or result code arrives.
     */
    override fun onAdClosed(ad: AdHandle) = Unit

    override fun onAdShown(ad: AdHandle, width: Int, height: Int) {
        AdCallback.AdCallbackLogger.logAdShown(ad, width, height)
    }

    override fun onAdClicked(ad: AdHandle) {
        AdCallback.AdCallbackLogger.logAdClicked(ad)
    }

    /**
     * Shares onSuccess with result code 200.
     */
    override fun onRewardSuccess() {
        onSuccess()
    }
}
