package app.ad2

class InterstitialAdListener(
    private val onFailed: (AdHandle, Int, Int) -> Unit,
    private val reporter: AdReporter,
    private val onClosed: () -> Unit
) : AdCallback {

    /**
     * The caller's onClosed runs before reportClosed, so an exception in onClosed skips the
     * report.
     */
    override fun onAdClosed(ad: AdHandle) {
        onClosed()
        reporter.reportClosed(ad)
    }

    override fun reportError(errorCode: Int, errorMessage: String) {
        AdCallback.logAdShowFailed(errorCode, errorMessage)
    }

    override fun onAdFailed(ad: AdHandle, errorCode: Int, errorType: Int) {
        // The caller's onFailed likewise runs before reportFailed.
        onFailed(ad, errorCode, errorType)
        reporter.reportFailed(ad)
    }

    override fun onAdShown(ad: AdHandle) {
        AdCallback.logAdClicked(ad)
    }
}
