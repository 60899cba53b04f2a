package app.callback

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.content.Intent
import android.util.Log
import app.ad2.AdLoaders
import app.clean.callback.LogLoadCallback
import app.clean.callback.ResultStartAnimationCoroutine
import app.clean.callback.ResultStartAnimationJob
import app.clean.callback.TabStartLogAction
import app.clean.callback.WXLoadAdCoroutine
/* Koin internal, used only below:
import app.params.ParameterHolder
*/
import com.jallenia.clear.ui.activity.NotificationManagerActivity
import com.jallenia.clear.ui.activity.ResultActivity
import com.jallenia.clear.ui.activity.WXClearActivity
import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment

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
        /* Koin's own log line (its ParametersHolder), never built by the app: kept as written, out of the build.
        // The log text relies on the holder's toString.
        1 -> "| >> parameters " + (target as ParameterHolder) + " "
        */
        2 -> {
            val resultActivity = target as ResultActivity
            // For a reward video, a stopped activity launches the animation job instead of showing
            // an ad. When it is not stopped, interstitial 14 loads. Data loading does not start in
            // this branch.
            if (resultActivity.isRewardVideo) {
                if (resultActivity.isStopped) {
                    resultActivity.lifecycleScope.launch { ResultStartAnimationJob(resultActivity).run(this) }
                } else {
                    AdLoaders.loadInterstitialAd(resultActivity)
                }
            } else if (!resultActivity.isFromResult) {
                // The stopped/running split is the same here, with interstitial 8. Data loading
                // starts in either case.
                if (resultActivity.isStopped) {
                    resultActivity.lifecycleScope.launch { ResultStartAnimationCoroutine(this, resultActivity) }
                } else {
                    Log.e("tabstart", "dddd")
                    AdLoaders.loadInterstitialAd(resultActivity, onAdShow = { TabStartLogAction() }, onAdLoaded = LogLoadCallback())
                }
                resultActivity.startDataLoading()
            } else {
                resultActivity.startDataLoading()
            }
            Unit
        }
        else -> {
            val wxClearActivity = target as WXClearActivity
            // The WeChat clean coroutine is launched in the activity's scope.
            WXLoadAdCoroutine(wxClearActivity)(wxClearActivity)
            Unit
        }
    }
}
