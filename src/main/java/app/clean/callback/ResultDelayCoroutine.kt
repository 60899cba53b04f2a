/*
 * Suspends while the activity is stopped, rechecking isStopped every 2.5 seconds; it returns at
 * once if the activity is not stopped.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.ResultActivity
import kotlinx.coroutines.delay

suspend fun ResultDelayCoroutine(activity: ResultActivity) {
    if (activity.isStopped) {
        delay(2500L)
        while (activity.isStopped) {
            "11111---->" + activity.isStopped
            delay(2500L)
        }
    }
}
