/*
 * Calls showNotificationScanDialog on the held ToolBoxKeyFragment each time it is invoked.
 */
package app.callback

import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment

/**
 * ToolBoxKeyFragment: showNotificationScanDialog.
 */
class ToolBoxRefreshLambda(val fragment: ToolBoxKeyFragment) : () -> Unit {
    override fun invoke() {
        fragment.showNotificationScanDialog()
    }
}
