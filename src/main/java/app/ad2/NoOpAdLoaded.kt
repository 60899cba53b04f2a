/*
 * Empty loaded callback, used as loadFeedAd's fixed onAdLoaded value.
 */
package app.ad2

object NoOpAdLoaded : (AdHandle) -> Unit {
    override fun invoke(ad: AdHandle) {
    }
}
