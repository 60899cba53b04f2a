/*
 * Waits on a boolean job and, only on success, opens the phone speed-up result screen. The message
 * is built from the gap between two shared float values.
 */
package app.callback

import android.content.Context
import app.util.ResultNavigator
import androidx.fragment.app.Fragment
import kotlin.math.abs
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref

class SpeedClickCoroutine(
    private val deferred: Deferred<Boolean>,
    private val startSize: Ref.FloatRef,
    private val endSize: Ref.FloatRef,
    private val fragment: Fragment,
) {
    suspend operator fun invoke() {
        // A false result shows nothing. If the job failed, await rethrows its exception.
        val succeeded = deferred.await()
        if (succeeded) {
            // Because of abs, the order does not matter: start 62.5 and end 48.0 give "共清理14.5%".
            // Equal values give the fixed text.
            val text = if (abs(startSize.element - endSize.element) == 0.0F) {
                "您的手机后台很干净~"
            } else {
                "共清理" + abs(startSize.element - endSize.element) + "%"
            }
            val context: Context = fragment.requireContext()
            ResultNavigator.startResultActivity(
                context,
                "手机加速",
                "加速成功",
                text,
                "lottie_optimize.json",
                "手机加速"
            )
        }
    }
}
