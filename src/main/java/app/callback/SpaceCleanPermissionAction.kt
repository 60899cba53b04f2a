/*
 * On invoke, requests a video ad for the fragment's activity and passes onDone, wrapped as
 * ResultActionLambda id 0, as the callback for when the ad finishes.
 */
package app.callback
import app.ad2.AdLoaders

/**
 * 合并自: SpaceCleanFragment
 */
class SpaceCleanPermissionAction(private val fragment: com.jallenia.clear.ui.fragment.SpaceCleanFragment, private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        AdLoaders.loadVideoAd(fragment.requireActivity(), onAdFinished = ResultActionLambda(0, onDone))
    }
}
