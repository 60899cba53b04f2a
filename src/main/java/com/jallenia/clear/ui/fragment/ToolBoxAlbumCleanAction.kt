/*
 * Opens KeyAlbumCleanActivity through the attached fragment's context; startActivity is called on
 * the context, not on the fragment.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.KeyAlbumCleanActivity

class ToolBoxAlbumCleanAction(
    val fragment: ToolBoxKeyFragment
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        context.startActivity(
            Intent(
                context,
                KeyAlbumCleanActivity::class.java
            )
        )
    }
}
