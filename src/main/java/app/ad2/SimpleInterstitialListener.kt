package app.ad2

/**
 * Forwards close and failure without reporting; error code and type are dropped.
 */
class SimpleInterstitialListener(
    private val onFailed: () -> Unit,
    private val onClosed: () -> Unit
) : AdCallback {

    override fun onAdClosed(ad: AdHandle) {
        onClosed()
    }
    override fun reportError(errorCode: Int, errorMessage: String) {
        AdCallback.logAdShowFailed(errorCode, errorMessage)
    }
    override fun onAdFailed(ad: AdHandle, errorCode: Int, errorType: Int) {
        onFailed()
    }
    override fun onAdShown(ad: AdHandle) {
        AdCallback.logAdClicked(ad)
    }
}
