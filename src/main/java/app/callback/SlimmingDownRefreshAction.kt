/*
 * Wraps the garbage-scan dialog call on a SlimmingDownFragment as a no-argument function.
 */
package app.callback

import com.jallenia.clear.ui.fragment.SlimmingDownFragment

class SlimmingDownRefreshAction(val fragment: SlimmingDownFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showGarbageScanDialog()
    }
}
