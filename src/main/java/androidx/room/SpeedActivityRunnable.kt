/*
 * Executes one deferred call per opcode, casting target per branch. Opcode 2 settles a view's
 * scale, and any value above 2 or below 0 resets SpeedActivity's start label.
 */
package androidx.room

import android.view.View
import com.jallenia.clear.databinding.ActivitySpeedBinding
import com.jallenia.clear.ui.activity.LuckyWheelActivity
import com.jallenia.clear.ui.activity.SpeedActivity

// Runs one of several posted actions, selected by opcode.
class SpeedActivityRunnable(val opcode: Int, val target: Any): Runnable {
    override fun run() {
        when (opcode) {
            0 -> QueryInterceptorDatabase.c(target as QueryInterceptorDatabase)
            1 -> (target as () -> Unit)()
            // The animator runs from the view's current scale back to 1 over 100 ms, so it only
            // has a visible effect after the scale was changed beforehand.
            2 -> {
                LuckyWheelActivity.DEFAULT_VALUE
                (target as View).animate().scaleX(1F).scaleY(1F).setDuration(100).start()
            }
            else -> {
                SpeedActivity.DEFAULT_VALUE
                with(target as SpeedActivity) {
                    (getMDataBinding() as ActivitySpeedBinding).tvStart.text = "开始测速"
                }
            }
        }
    }
}
