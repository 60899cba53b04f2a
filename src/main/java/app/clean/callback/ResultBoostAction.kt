/*
 * Opens the phone-boost result screen with a memory figure that is drawn once at random and then
 * reused. invoke reads the stored "random" preference. If it is -1, invoke picks a value and saves
 * it, so every later call shows the same number.
 */
package app.clean.callback

import app.util.ResultNavigator
import prefs.AppPrefs
import com.jallenia.clear.ui.activity.ResultActivity
import java.util.Random

class ResultBoostAction(val activity: ResultActivity) : () -> Unit {

    /**
     * This is always false, so invoke always takes the second branch, which differs only by
     * leaving out the final true argument.
     */
    private val randomizeResult = false

    override fun invoke() {
        if (randomizeResult) {
            val value = AppPrefs.get("random", -1)
            val randomValue =
                if (value != -1) value as Int
                else (Random().nextInt(800) + 200).also { AppPrefs.put("random", it) }
            ResultNavigator.startResultActivity(
                activity,
                "手机加速",
                "加速成功",
                "清理内存" + randomValue + "MB",
                "lottie_optimize.json",
                "手机加速",
                randomizeResult,
                true
            )
        } else {
            val value = AppPrefs.get("random", -1)
            // nextInt(800) gives 0 to 799, so the saved figure lies between 200 and 999 MB.
            val randomValue =
                if (value != -1) value as Int
                else (Random().nextInt(800) + 200).also { AppPrefs.put("random", it) }
            ResultNavigator.startResultActivity(
                activity,
                "手机加速",
                "加速成功",
                "清理内存" + randomValue + "MB",
                "lottie_optimize.json",
                "手机加速",
                randomizeResult
            )
        }
    }
}
