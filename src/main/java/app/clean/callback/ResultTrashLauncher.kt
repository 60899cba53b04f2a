/*
 * Callback that makes the ResultActivity open TrashClearActivity, passing false as
 * startTargetActivity's second argument.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.ResultActivity
import com.jallenia.clear.ui.activity.TrashClearActivity

class ResultTrashLauncher(private val resultActivity: ResultActivity) : Function0<Unit> {
    private val forceFlag: Boolean = false

    override fun invoke() {
        resultActivity.startTargetActivity(TrashClearActivity::class.java, forceFlag)
    }
}
