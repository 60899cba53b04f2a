/*
 * Empty shown callback, used as the default for loadFeedAd's onAdShown parameter.
 */
package app.ad2

object NoOpAdShown : (AdHandle, Int, Int) -> Unit {
    override fun invoke(ad: app.ad2.AdHandle, width: Int, height: Int) {
    }
}
