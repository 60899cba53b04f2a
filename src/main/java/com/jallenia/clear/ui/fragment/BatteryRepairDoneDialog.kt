/*
 * Opens the shared result screen for the battery repair flow, passing its title, completion texts
 * and the animation file to show.
 */
package com.jallenia.clear.ui.fragment

import app.util.ResultNavigator

class BatteryRepairDoneDialog(
    val fragment: FreeToolFragment
) : () -> Unit {
    override fun invoke() {
        ResultNavigator.startResultActivity(
            fragment.requireContext(),
            "电池修复",
            "电池修复已完成",
            "电池修复已完成",
            "lottie_optimize.json",
            "电池修复"
        )
    }
}
