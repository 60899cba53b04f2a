/*
 * Opens the rubbish clean screen from the tools fragment, starting it through the fragment.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.RubbishCleanActivity

internal class OpenRubbishCleanAction(
    private val fragment: MFToolsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), RubbishCleanActivity::class.java))
    }
}
