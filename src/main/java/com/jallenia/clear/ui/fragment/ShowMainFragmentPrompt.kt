/*
 * Delegates to handleUninstallClick with the main fragment.
 */
package com.jallenia.clear.ui.fragment

internal class ShowMainFragmentPrompt(
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        handleUninstallClick(fragment)
    }
}
