/*
 * Opens the result screen with fixed optimisation texts. While lottieEnabled is false, only the
 * second call runs, passing false and a needReward value chosen by the activity's hasLoaded flag.
 */
package app.clean.callback

import app.util.ResultNavigator
import com.jallenia.clear.ui.activity.ResultActivity

/**
 * 结果展示入口。
 */
class ShowResultDialogAction(
    private val activity: ResultActivity
) : () -> Unit {
    /**
     * Fixed at false, so the early-return branch below does not run.
     */
    private val lottieEnabled = false

    override fun invoke() {
        if (lottieEnabled) {
            ResultNavigator.startResultActivity(
                activity,
                "优化完成",
                "已完成本次清理",
                "看点有趣的放松下吧！",
                "lottie_optimize.json",
                "卡慢优化",
                true,
                true
            )
            return
        }

        // needReward follows hasLoaded: "needReward" once loaded, otherwise "needAd".
        ResultNavigator.startResultActivity(
            activity,
            "优化完成",
            "已完成本次清理",
            "看点有趣的放松下吧！",
            "lottie_optimize.json",
            "卡慢优化",
            false,
            needReward = if (activity.hasLoaded) "needReward" else "needAd"
        )
    }
}
