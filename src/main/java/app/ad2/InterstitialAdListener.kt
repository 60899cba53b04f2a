/*
 * Passes ad events to the caller's lambdas and to the reporter: on shown and closed, the caller's
 * lambda runs before the reporter call. Show failures and clicks are only logged.
 */
package app.ad2

class InterstitialAdListener(
    private val onShown: (AdHandle, Int, Int) -> Unit,
    private val reporter: AutoReleaseHost,
    private val onClosed: () -> Unit
) : AdCallback {

    override fun onAdClosed(ad: AdHandle) {
        onClosed()
        // The close is reported only after the caller's onClosed has returned.
        reporter.reportClosed(ad)
    }

    override fun onAdShowFailed(code: Int, message: String?) {
        AdCallback.AdCallbackLogger.logAdShowFailed(code, message)
    }

    override fun onAdShown(ad: AdHandle, width: Int, height: Int) {
        // The caller's onShown likewise runs before reportShown.
        onShown(ad, width, height)
        reporter.reportShown(ad)
    }

    override fun onAdClicked(ad: AdHandle) {
        AdCallback.AdCallbackLogger.logAdClicked(ad)
    }
}
