/*
 * Waits on the IO dispatcher until the result activity is no longer stopped, then loads an
 * interstitial ad. When isStopped is already false, the wait is skipped. Otherwise it rechecks
 * every 2500 ms, so the load can come up to 2.5 seconds after the activity stops being stopped.
 */
package app.clean.callback

import app.ad2.AdLoaders
import com.jallenia.clear.ui.activity.ResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * 等待停止状态结束后加载插屏。
 */
class ResultStartAnimationJob(
    private val activity: ResultActivity
) {
    suspend fun run(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            if (activity.isStopped) {
                delay(2500)
                while (true) {
                    "11111---->" + activity.isStopped
                    if (!activity.isStopped) {
                        break
                    }
                    delay(2500)
                }
            }
        }.await()

        AdLoaders.loadInterstitialAd(
            activity
        )
    }
}
