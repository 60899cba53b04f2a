/*
 * Opens the empty-folder scan screen. It starts the activity through the fragment's context rather
 * than the fragment, so no fragment result routing applies.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.KeyEmptyFolderScanActivity

internal class OpenEmptyFolderScanAction(
    private val fragment: ToolBoxKeyFragment
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        Intent(context, KeyEmptyFolderScanActivity::class.java).also {
            context.startActivity(it)
        }
    }
}
