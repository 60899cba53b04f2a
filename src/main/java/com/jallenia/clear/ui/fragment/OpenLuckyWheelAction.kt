/*
 * Opens the lucky wheel screen from the tool fragment, starting it through the fragment.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.LuckyWheelActivity

internal class OpenLuckyWheelAction(
    private val fragment: ToolFragment
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), LuckyWheelActivity::class.java))
    }
}
