/*
 * Closes the activity hosting the main fragment when invoked.
 */
package com.jallenia.clear.ui.fragment

internal class FinishMainActivityAction(
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
