/*
 * Delegates to the fragment's handleUninstallClick whenever it is invoked.
 */
package com.jallenia.clear.ui.fragment

class ToolBoxRefreshAction(
    val fragment: ToolBoxKeyFragment
) : () -> Unit {
    override fun invoke() {
        fragment.handleUninstallClick()
    }
}
