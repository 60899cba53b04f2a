package app.callback

/**
 * 合并自: SpaceCleanFragment
 */
class SpaceCleanPermissionAction(private val fragment: com.jallenia.clear.ui.fragment.SpaceCleanFragment, private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        // onDone is wrapped as ResultActionLambda branch 0 and handed to the video ad loader.
        app.ad2.AdLoaders.loadVideoAd(10, fragment.requireActivity(), null, ResultActionLambda(0, onDone), null)
    }
}
