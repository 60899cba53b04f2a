/*
 * Dispatches one deferred call per opcode, casting target to the type each branch needs, so opcode
 * and target must be posted as a matching pair. Opcode 6 schedules three later steps for
 * BroadbandSpeedActivity. Opcodes outside 0 to 6 start the same endless view spin as
 * SwitchActionRunnable's fallback.
 */
package androidx.room

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.a_2
import androidx.lifecycle.b_2
import androidx.profileinstaller.SwitchActionRunnable
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.jallenia.clear.ui.activity.BroadbandSpeedActivity
import com.jallenia.clear.ui.activity.MainDepthClearActivity
import com.jallenia.clear.view.weight.RippleView
import com.google.android.material.search.SearchView

// Runs one of several posted actions, selected by opcode.
class MultiActionRunnable(val opcode: Int, val target: Any): Runnable {
    override fun run() {
        when (opcode) {
            0 -> with(target as QueryInterceptorStatement) {
                QueryInterceptorStatement.d(this)
            }
            1 -> DelayMetCommandHandler.b(target as DelayMetCommandHandler)
            2 -> (target as RippleView).invalidate()
            3 -> SearchView.d(target as SearchView)
            4 -> ConstraintTrackingWorker.a(target as ConstraintTrackingWorker)
            5 -> (target as () -> Unit)()
            6 -> {
                BroadbandSpeedActivity.ZERO_VALUE
                with(target as BroadbandSpeedActivity) {
                    // All delays count from this run, not from each other, so the steps land at
                    // 800, 1600 and 2400 ms. The first step is SwitchActionRunnable opcode 5,
                    // which clears the ivLoading animation and shows the finish image.
                    getMHandler().postDelayed(SwitchActionRunnable(5, this),800)
                    getMHandler().postDelayed(a_2(4, this), 1600)
                    getMHandler().postDelayed(b_2(5, this),2400)
                }

            }else -> {
                MainDepthClearActivity.INITIAL_STATE
                (target as View).apply {
                    startAnimation(RotateAnimation(0F, 360F, Animation.ABSOLUTE, (width / 2).toFloat(),
                        Animation.ABSOLUTE, (height / 2).toFloat()).apply {
                        // Makes one full turn every 500 ms, repeating until the animation is
                        // cleared or replaced.
                        duration = 500
                        repeatCount = RotateAnimation.INFINITE
                    })
                }
            }
        }
    }
}
