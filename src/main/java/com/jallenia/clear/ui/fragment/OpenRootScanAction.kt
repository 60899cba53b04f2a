/*
 * Opens the root scan screen from the key toolbox fragment. It starts the activity through the
 * fragment's context with a plain intent.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.RootScanActivity

internal class OpenRootScanAction(
    private val fragment: ToolBoxKeyFragment
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        Intent(context, RootScanActivity::class.java).also {
            context.startActivity(it)
        }
    }
}
