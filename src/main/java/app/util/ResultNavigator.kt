/*
 * Opens ResultActivity, passing the result screen's texts, its animation and picture names and its
 * flow flags as intent extras under fixed keys.
 */
package app.util

import android.content.Context
import android.content.Intent
import com.jallenia.clear.ui.activity.ResultActivity

object ResultNavigator {

    fun startResultActivity(
        context: Context, title: String?, tips: String, result: String,
        resultLottieName: String?, resultDisablePic: String?,
        isResult: Boolean = false, isRewardVideo: Boolean = false,
        needReward: String? = null, isFromStartFlow: Boolean = false
    ) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity; a null needReward
        // is sent as "needAd".
        context.startActivity(
            Intent(context, ResultActivity::class.java)
                .putExtra("resultLottieName", resultLottieName)
                .putExtra("resultTitle", title)
                .putExtra("resultDisableName", resultDisablePic)
                .putExtra("resultTips", tips)
                .putExtra("resultResult", result)
                .putExtra("KEY_IS_RESULT", isResult)
                .putExtra("KEY_IS_RESULT_REWARD_VIDEO", isRewardVideo)
                .putExtra("needReward", needReward ?: "needAd")
                .putExtra("isFromStartFlow", isFromStartFlow)
        )
    }
}
