/*
 * Opens the light screen, starting it through the fragment's context with a plain intent that
 * carries no extras.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.LightActivity

internal class OpenLightAction(
    private val fragment: MemoryCleanerKingToolFragment
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        context.startActivity(
            Intent(context, LightActivity::class.java)
        )
    }
}
