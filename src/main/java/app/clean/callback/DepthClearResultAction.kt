/*
 * Opens the deep-clean result screen, with the cleaned amount in its tips text, then finishes the
 * calling activity; calling the instance runs both steps.
 */
package app.clean.callback

import app.util.ResultNavigator
import com.jallenia.clear.ui.activity.MainDepthClearActivity

class DepthClearResultAction(
    private val activity: MainDepthClearActivity,
    private val message: String,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // isResult is false only when the activity is not a result page and mode is 2.
        ResultNavigator.startResultActivity(
            context = activity,
            title = "深度清理完成",
            tips = "共清理${message}垃圾",
            result = "清理完成",
            resultLottieName = "lottie_optimize.json",
            resultDisablePic = "深度清理",
            isResult = activity.isResultPage || mode != 2,
            needReward = "needReward"
        )
        activity.finish()
    }
}
