/*
 * Opens the punch card screen from the tool fragment, starting it through the fragment.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.ClearPunchCardActivity

internal class OpenPunchCardAction(
    private val fragment: ToolFragment
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), ClearPunchCardActivity::class.java))
    }
}
