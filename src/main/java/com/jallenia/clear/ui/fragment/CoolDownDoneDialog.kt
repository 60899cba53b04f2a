/*
 * Opens the shared result screen for the battery cooling flow, passing its title, completion texts
 * and the animation file to show.
 */
package com.jallenia.clear.ui.fragment

import app.util.ResultNavigator

class CoolDownDoneDialog(
    val fragment: FreeToolFragment
) : () -> Unit {
    override fun invoke() {
        ResultNavigator.startResultActivity(
            fragment.requireContext(),
            "电池降温",
            "降温已完成",
            "降温已完成",
            "lottie_optimize.json",
            "电池降温"
        )
    }
}
