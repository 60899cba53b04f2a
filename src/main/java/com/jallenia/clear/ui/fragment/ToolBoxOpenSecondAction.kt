/*
 * Calls runKeyScan with index 1 on the tool box fragment.
 */
package com.jallenia.clear.ui.fragment

class ToolBoxOpenSecondAction(
    val fragment: ToolBoxKeyFragment
) : () -> Unit {
    override fun invoke() {
        fragment.runKeyScan(1)
    }
}
