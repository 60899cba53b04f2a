/*
 * Defers opening a tool: invoking it passes the stored keyword to openTool.
 */
package app.callback

import com.jallenia.clear.ui.fragment.ToolBoxFragment

class ToolBoxAction(private val fragment: ToolBoxFragment, private val keyword: String) :
    Function0<Unit> {
    override fun invoke() {
        fragment.openTool(this.keyword)
    }
}
