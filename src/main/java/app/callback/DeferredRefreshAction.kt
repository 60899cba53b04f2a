/*
 * Wraps one deferred UI call as a no-argument function: kind 0 opens the garbage-scan dialog on a
 * SlimmingDownFragment, and any other kind starts the notification scan on a ResultActivity.
 */
package app.callback

import com.jallenia.clear.ui.activity.ResultActivity
import com.jallenia.clear.ui.fragment.SlimmingDownFragment

class DeferredRefreshAction(
    val kind: Int,
    val target: Any
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as SlimmingDownFragment).showGarbageScanDialog()
            }

            else -> {
                (target as ResultActivity).showNotificationScan()
            }
        }
    }
}
