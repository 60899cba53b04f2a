/*
 * Opens the screen light screen via the fragment's context. Unlike most actions here, this class
 * is public, not internal.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.ScreenLightActivity

class OpenScreenLightAction(
    private val fragment: ToolFragment
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        Intent(context, ScreenLightActivity::class.java).also {
            context.startActivity(it)
        }
    }
}
