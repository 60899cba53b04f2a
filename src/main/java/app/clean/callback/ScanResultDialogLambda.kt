/*
 * When invoked, opens the result screen with fixed scan-complete texts. The animation file depends
 * on the app's package name. Because adEnabled is fixed at false, each call takes the second
 * branch, which passes isResult false and picks needReward from hasLoaded.
 */
package app.clean.callback

import app.util.ResultNavigator
import com.jallenia.clear.ui.activity.ResultActivity

class ScanResultDialogLambda(private val activity: ResultActivity) : () -> Unit {
    /**
     * Set to false and never changed, so invoke always takes the else branch.
     */
    private val adEnabled = false

    override fun invoke() {
        if (adEnabled) {
            ResultNavigator.startResultActivity(
                activity,
                title = "杀毒完成",
                tips = "扫描完成",
                result = "暂无发现可疑文件，您的手机很健康！",
                resultLottieName = if (activity.packageName == "com.cssf.cleangreen") 
                    "lottie_optimize.json" else "lottie_good.json",
                resultDisablePic = "手机杀毒",
                isResult = true,
                isRewardVideo = true
            )
        } else {
            // needReward is "needReward" once hasLoaded is true, otherwise "needAd".
            ResultNavigator.startResultActivity(
                activity,
                title = "杀毒完成",
                tips = "扫描完成",
                result = "暂无发现可疑文件，您的手机很健康！",
                resultLottieName = if (activity.packageName == "com.cssf.cleangreen") 
                    "lottie_optimize.json" else "lottie_good.json",
                resultDisablePic = "手机杀毒",
                isResult = false,
                needReward = if (activity.hasLoaded) "needReward" else "needAd"
            )
        }
    }
}
