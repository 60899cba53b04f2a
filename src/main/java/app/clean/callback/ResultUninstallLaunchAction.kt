/*
 * When invoked, asks ResultActivity to open AppUninstallActivity through startTargetActivity,
 * passing the fixed false flag from its private field.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.AppUninstallActivity
import com.jallenia.clear.ui.activity.ResultActivity

class ResultUninstallLaunchAction(
    private val activity: ResultActivity
) : () -> Unit {

    private val flag = false

    override fun invoke() {
        activity.startTargetActivity(AppUninstallActivity::class.java, flag)
    }
}
