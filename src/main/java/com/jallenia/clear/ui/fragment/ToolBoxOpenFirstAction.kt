/*
 * Calls runKeyScan with index 0 on the tool box fragment.
 */
package com.jallenia.clear.ui.fragment

class ToolBoxOpenFirstAction(
    val fragment: ToolBoxKeyFragment
) : () -> Unit {
    override fun invoke() {
        fragment.runKeyScan(0)
    }
}
