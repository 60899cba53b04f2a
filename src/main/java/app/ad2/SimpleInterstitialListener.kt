/*
 * Maps interstitial events onto two lambdas. onClosed runs both when the ad closes and when it
 * fails to show, so the caller continues in either case.
 */
package app.ad2

class SimpleInterstitialListener(
    private val onShown: () -> Unit,
    private val onClosed: () -> Unit
) : AdCallback {

    override fun onAdClosed(ad: AdHandle) {
        onClosed()
    }
    override fun onAdShowFailed(code: Int, message: String?) {
        AdCallback.AdCallbackLogger.logAdShowFailed(code, message)
        onClosed()
    }
    override fun onAdShown(ad: AdHandle, width: Int, height: Int) {
        onShown()
    }
    override fun onAdClicked(ad: AdHandle) {
        AdCallback.AdCallbackLogger.logAdClicked(ad)
    }
}
