/*
 * Runs one of two stored actions: kind 0 passes true to a Boolean callback; any other kind calls
 * ResultActivity.showSafeScan.
 */
package app.splash

import com.jallenia.clear.ui.activity.ResultActivity

internal class ActionDispatcher(
    private val kind: Int,
    private val target: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as (Boolean) -> Unit).invoke(true)
            else -> (target as ResultActivity).showSafeScan()
        }
    }
}
