package app.ad2

/**
 * onSuccess can fire from both onResultCode(200) and onRewardSuccess, so it must tolerate repeated
 * calls.
 */
class RewardAdListener(
    private val onSuccess: () -> Unit,
    private val onError: (Int) -> Unit
) : InterstitialSlot {

    override fun reportError(errorCode: Int, errorMessage: String) {
        AdCallback.logAdShowFailed(errorCode, errorMessage)
    }

    override fun onResultCode(code: Int) {
        // code 200 is treated as success, any other code is passed on
        when (code) {
            200 -> onSuccess()
            else -> onError(code)
        }
    }

    /**
     * Closing is ignored; results arrive only through codes or reward callbacks.
     */
    override fun onAdClosed(ad: AdHandle) = Unit

    override fun onAdFailed(ad: AdHandle, errorCode: Int, errorType: Int) {
        AdCallback.logAdShown(ad, errorCode, errorType)
    }

    override fun onAdShown(ad: AdHandle) {
        AdCallback.logAdClicked(ad)
    }

    override fun onRewardSuccess() {
        onSuccess()
    }
}
