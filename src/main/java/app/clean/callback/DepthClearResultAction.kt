package app.clean.callback

import app.util.ResultNavigator
import com.jallenia.clear.ui.activity.MainDepthClearActivity

class DepthClearResultAction(
    private val activity: MainDepthClearActivity,
    private val message: String,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // The exit dialog is requested on the result page, or when mode is not 2.
        ResultNavigator.startResultActivity(
            context = activity,
            title = "深度清理完成",
            message = "共清理$message垃圾",
            desc = "清理完成",
            lottieJson = "lottie_optimize.json",
            from = "深度清理",
            showExitDialog = activity.isResultPage || mode != 2,
            source = "needReward"
        )
        // Closes this screen once the result screen is launched.
        activity.finish()
    }
}
