/*
 * Opens BatteryRankActivity from the tool fragment when invoked; requireContext throws if the
 * fragment is not attached at that moment.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.BatteryRankActivity

class BatteryRankOpenAction(
    val fragment: FreeToolFragment
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                BatteryRankActivity::class.java
            )
        )
    }
}
