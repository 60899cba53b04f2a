package app.clean.callback

import app.util.ResultNavigator
import com.jallenia.clear.ui.activity.ResultActivity

class ScanResultDialogLambda(private val activity: ResultActivity) : () -> Unit {
    private val adEnabled = false

    /**
     * Both calls share the texts and the icon choice. The icon is the optimize animation only for
     * the com.cssf.cleangreen package.
     */
    override fun invoke() {
        if (adEnabled) {
            ResultNavigator.startResultActivity(
                activity = activity,
                title = "杀毒完成",
                content = "暂无发现可疑文件，您的手机很健康！",
                msg = "扫描完成",
                iconName = if (activity.packageName == "com.cssf.cleangreen") 
                    "lottie_optimize.json" else "lottie_good.json",
                fromType = "手机杀毒",
                isReward = true,
                isLoadAd = true
            )
        } else {
            // pushAdPosition is "needReward" once hasLoaded is true, otherwise "needAd".
            ResultNavigator.startResultActivity(
                activity = activity,
                title = "杀毒完成",
                content = "暂无发现可疑文件，您的手机很健康！",
                msg = "扫描完成",
                iconName = if (activity.packageName == "com.cssf.cleangreen") 
                    "lottie_optimize.json" else "lottie_good.json",
                fromType = "手机杀毒",
                isReward = false,
                pushAdPosition = if (activity.hasLoaded) "needReward" else "needAd"
            )
        }
    }
}
