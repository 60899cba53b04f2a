/*
 * Invoked as a callback, it closes the ResultActivity it holds by calling finish.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.ResultActivity

class ResultFinishAction(
    private val activity: ResultActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
