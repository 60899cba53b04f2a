/*
 * Callback that makes the ResultActivity open ApkCleanerActivity, passing false as
 * startTargetActivity's second argument.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.ApkCleanerActivity
import com.jallenia.clear.ui.activity.ResultActivity

class ResultApkLauncher(private val resultActivity: ResultActivity) : Function0<Unit> {
    private val forceFlag: Boolean = false

    override fun invoke() {
        resultActivity.startTargetActivity(ApkCleanerActivity::class.java, forceFlag)
    }
}
