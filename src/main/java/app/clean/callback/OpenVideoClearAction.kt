/*
 * Callback for ResultActivity that opens MainVideoClearActivity through startTargetActivity and
 * always passes false as the second argument.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.MainVideoClearActivity
import com.jallenia.clear.ui.activity.ResultActivity

class OpenVideoClearAction(
    private val activity: ResultActivity
) : () -> Unit {

    private val flag = false

    override fun invoke() {
        activity.startTargetActivity(MainVideoClearActivity::class.java, flag)
    }
}
