/*
 * Finishes the hosting activity of the main fragment when invoked.
 */
package com.jallenia.clear.ui.fragment

class MainExitAction(
    val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
