package app.callback

import android.content.Intent
import android.util.Log
import app.ad2.AdLoaders
import app.clean.callback.LogLoadCallback
import app.clean.callback.ResultStartAnimationCoroutine
import app.clean.callback.ResultStartAnimationJob
import app.clean.callback.TabStartLogAction
import app.clean.callback.WXLoadAdCoroutine
import app.coroutine.CoroutineLauncher
import app.params.ParameterHolder
import com.jallenia.clear.ui.activity.NotificationManagerActivity
import com.jallenia.clear.ui.activity.ResultActivity
import com.jallenia.clear.ui.activity.WXClearActivity
import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment
import kotlinx.coroutines.Dispatchers

/**
 * Deferred actions chosen by [type]: open the notification manager, describe
 * parameters for a log line, run the result page's ad flow, or start the
 * WeChat clean coroutine on the main dispatcher.
 */
class ShowActionLambda(val type: Int, val target: Any) : () -> Any? {
    /**
     * Actions return Unit and type 1 returns a String. Any type outside 0–2 treats target as
     * WXClearActivity.
     */
    override fun invoke(): Any? = when (type) {
        0 -> {
            val fragment = target as ToolBoxKeyFragment
            fragment.startActivity(Intent(fragment.requireContext(), NotificationManagerActivity::class.java))
            Unit
        }
        // The log text relies on the holder's toString.
        1 -> "| >> parameters " + (target as ParameterHolder) + " "
        2 -> {
            val resultActivity = target as ResultActivity
            // For a reward video, a stopped activity launches the animation job instead of showing
            // an ad. When it is not stopped, interstitial 14 loads. Data loading does not start in
            // this branch.
            if (resultActivity.isRewardVideo) {
                if (resultActivity.isStopped) {
                    CoroutineLauncher.launch(resultActivity, null, null, ResultStartAnimationJob(resultActivity, null), 3)
                } else {
                    AdLoaders.loadInterstitialAd(14, resultActivity, null, null, null)
                }
            } else if (!resultActivity.isFromResult) {
                // The stopped/running split is the same here, with interstitial 8. Data loading
                // starts in either case.
                if (resultActivity.isStopped) {
                    CoroutineLauncher.launch(resultActivity, null, null, ResultStartAnimationCoroutine(resultActivity, null), 3)
                } else {
                    Log.e("tabstart", "dddd")
                    AdLoaders.loadInterstitialAd(8, resultActivity, TabStartLogAction, null, LogLoadCallback)
                }
                resultActivity.startDataLoading()
            } else {
                resultActivity.startDataLoading()
            }
            Unit
        }
        else -> {
            val wxClearActivity = target as WXClearActivity
            // The WeChat coroutine is launched on the main dispatcher.
            CoroutineLauncher.launch(wxClearActivity, Dispatchers.Main, null, WXLoadAdCoroutine(wxClearActivity, null), 2)
            Unit
        }
    }
}
