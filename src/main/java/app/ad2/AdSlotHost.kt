package app.ad2

import ad.feed.FeedRenderer
import ad.feed.TtFeedAdLoader
import android.app.Activity
import android.view.ViewGroup
import kotlinx.coroutines.launch

/** Loads a network feed ad as wide as the container and renders it there. */
class AdSlotHost(
    private val onAdLoaded: (AdHandle) -> Unit,
    private val onAdShown: (AdHandle, Int, Int) -> Unit,
    private val onAdFinished: () -> Unit,
) : (Activity, ViewGroup) -> Unit {
    override fun invoke(activity: Activity, adContainer: ViewGroup) {
        val autoReleaseHost = AdLoaders.autoReleaseMap.getOrPut(activity) { AutoReleaseHost(activity, ReleaseCallback) }
        val callback = InterstitialAdListener(onAdShown, autoReleaseHost, onAdFinished)
        AdLoaders.scope.launch {
            loadAndRender(TtFeedAdLoader(adContainer.width), activity, onAdLoaded, FeedRenderer(adContainer, activity), callback, onAdFinished)
        }
    }
}
