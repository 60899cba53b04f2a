/*
 * A no-argument callback that opens NotificationManagerActivity from ResultActivity through
 * startTargetActivity, passing false.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.NotificationManagerActivity
import com.jallenia.clear.ui.activity.ResultActivity

class ResultToNotificationManager(private val activity: ResultActivity) : () -> Unit {
    override fun invoke() {
        activity.startTargetActivity(NotificationManagerActivity::class.java, false)
    }
}
