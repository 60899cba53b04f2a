/*
 * Opens the battery optimization app list screen from the user fragment, starting it through the
 * fragment with a plain intent.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.BatteryOptimizeAppListActivity

internal class OpenBatteryOptimizeListAction(
    private val fragment: UserFragment
) : () -> Unit {
    override fun invoke() {
        Intent(fragment.requireContext(), BatteryOptimizeAppListActivity::class.java).also {
            fragment.startActivity(it)
        }
    }
}
