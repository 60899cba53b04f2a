/*
 * Loads a feed ad into the given container using the host activity, which the cast requires to be
 * MainActivity; any other host throws ClassCastException.
 */
package com.jallenia.clear.ui.fragment

import android.widget.FrameLayout
import app.ad2.AdLoaders
import com.jallenia.clear.ui.main.MainActivity

internal class ShowMainBannerAd(
    private val fragment: MainFragment
) : (FrameLayout) -> Unit {
    override fun invoke(container: FrameLayout) {
        AdLoaders.loadFeedAd(
            fragment.requireActivity() as MainActivity,
            container
        )
    }
}
