/*
 * Performs one deferred UI or initializer call per opcode, casting target to the type each branch
 * needs, so the caller must pair opcode and target correctly or run throws ClassCastException.
 * MultiActionRunnable posts opcode 5 800 ms after its own opcode 6 runs, to finish the broadband
 * loading view. Values above 5 or below 0 start an endless rotation on target.
 */
package androidx.profileinstaller

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.room.QueryInterceptorStatement
import binding.BindingHolder
import com.allen.library.shape.ShapeTextView
import com.jallenia.clear.databinding.ActivityBroadbandSpeedBinding
import com.jallenia.clear.ui.activity.BroadbandSpeedActivity
import com.jallenia.clear.ui.activity.MainDepthClearActivity
import com.jallenia.clear.view.weight.SmoothCheckBox
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.whxm.memorycleanerking.R

// Runs one of several posted actions, selected by opcode.
class SwitchActionRunnable(val opcode: Int, val target: Any): Runnable {
    override fun run() {
        when (opcode) {
            0 -> ProfileInstallerInitializer.c(target as Context)
            1 -> QueryInterceptorStatement.a(target as QueryInterceptorStatement)
            2 -> {
                // This action always fails.
                target as SmoothCheckBox
                throw NullPointerException()
            }
            // The function-type cast is only checked against Function0 at run time, because
            // generic types are erased.
            3 -> (target as () -> Unit)()
            4 -> {
                val holder = target as BindingHolder
                // The nullable lookup and safe call leave the text unchanged when tv_id is absent
                // from the bound layout.
                holder.mDataBinding.root.findViewById<ShapeTextView?>(R.id.tv_id)?.text = AdConfigCache.businessId
            }
            5 -> {
                BroadbandSpeedActivity.ZERO_VALUE
                with(target as BroadbandSpeedActivity) {
                    (getMDataBinding() as ActivityBroadbandSpeedBinding).ivLoading?.apply {
                        clearAnimation()
                        setImageResource(R.mipmap.ic_loading_finish)
                    }
                }
            }
            else -> {
                MainDepthClearActivity.INITIAL_STATE
                (target as View).apply {
                    // The pivot is the view centre in pixels, halved with integer division: a
                    // 201×120 view rotates about (100, 60), and before layout both sizes are 0, so
                    // it pivots on the top-left corner.
                    startAnimation(RotateAnimation(0F, 360F, Animation.ABSOLUTE, (width / 2).toFloat(),
                        Animation.ABSOLUTE, (height / 2).toFloat()).apply {
                        duration = 500
                        repeatCount = RotateAnimation.INFINITE
                    })
                }
            }
        }
    }
}
