/*
 * Starts the ad plug-in scan screen through CleanAdPlugScanActivity.start with the fragment's
 * context.
 */
package com.jallenia.clear.ui.fragment

import com.jallenia.clear.ui.activity.CleanAdPlugScanActivity

class ToolBoxAdScanAction(
    val fragment: ToolBoxKeyFragment
) : () -> Unit {
    override fun invoke() {
        CleanAdPlugScanActivity.start(fragment.requireContext())
    }
}
