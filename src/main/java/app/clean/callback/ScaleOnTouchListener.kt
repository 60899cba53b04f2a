/*
 * Treats a touch as a tap when the up or cancel point lies within touchSlop of the down point on
 * both axes. For a tap, it shrinks target to scale and back over 100 ms each way, then calls
 * performClick. The down point is kept in the Ref holders passed in.
 */
package app.clean.callback

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * 按下后在未移动时播放缩放动画并触发点击的触摸监听器。
 */
class ScaleOnTouchListener(
    private val downX: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val touchSlop: Int,
    private val target: View,
    private val scale: Float
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX.element = event.x
                downY.element = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                abs(event.x - downX.element)
                abs(event.y - downY.element)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = abs(event.x - downX.element)
                val dy = abs(event.y - downY.element)
                if (dx <= touchSlop && dy <= touchSlop) {
                    target.animate()
                        .scaleX(scale)
                        .scaleY(scale)
                        .setDuration(100)
                        .withEndAction { target.animate().scaleX(1F).scaleY(1F).setDuration(100).start() }
                        .start()
                    target.performClick()
                }
            }
        }
        // Returning true consumes every event, so the view's own onTouchEvent is not called for
        // any touch.
        return true
    }
}
