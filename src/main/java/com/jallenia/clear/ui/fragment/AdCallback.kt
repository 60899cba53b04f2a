/*
 * Loads a feed ad into each FrameLayout it receives; the fragment must be attached to a
 * MainActivity, or the cast fails.
 */
package com.jallenia.clear.ui.fragment

import android.widget.FrameLayout
import com.jallenia.clear.ui.main.MainActivity
import app.ad2.AdLoaders

class AdCallback(
    val fragment: MainFragment
) : (FrameLayout) -> Unit {
    override fun invoke(container: FrameLayout) {
        AdLoaders.loadFeedAd(fragment.requireActivity() as MainActivity, container)
    }
}
