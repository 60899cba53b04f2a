/*
 * Opens the app uninstall screen from the free tool fragment; no extras are attached to the
 * intent.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.AppUninstallActivity

internal class OpenAppUninstallAction(
    private val fragment: FreeToolFragment
) : () -> Unit {
    override fun invoke() {
        Intent(fragment.requireContext(), AppUninstallActivity::class.java).also {
            fragment.startActivity(it)
        }
    }
}
