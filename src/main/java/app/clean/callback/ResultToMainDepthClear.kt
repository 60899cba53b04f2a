/*
 * A no-argument callback that opens MainDepthClearActivity from ResultActivity, passing false to
 * startTargetActivity.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.MainDepthClearActivity
import com.jallenia.clear.ui.activity.ResultActivity

class ResultToMainDepthClear(private val activity: ResultActivity) : () -> Unit {
    override fun invoke() {
        activity.startTargetActivity(MainDepthClearActivity::class.java, false)
    }
}
