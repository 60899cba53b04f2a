/*
 * Opens RepeatBixFileClearActivity through the space clean fragment itself, so the fragment must
 * be attached when this runs.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.RepeatBixFileClearActivity

class OpenRepeatClearAction(
    val fragment: SpaceCleanFragment
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                RepeatBixFileClearActivity::class.java
            )
        )
    }
}
