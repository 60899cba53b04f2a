/*
 * Draws three circles whose radius grows and alpha falls with a shared phase. While isRunning is
 * true, each draw advances the phase and schedules the next frame.
 */
package com.jallenia.clear.view.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Rings spreading from the centre and fading, redrawn each frame while running. */
class RippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private var phase = 0f
    /** Setting it true starts the rings, false stops them after the current frame. */
    var isRunning = false
        set(value) {
            field = value
            if (value) invalidate()
        }

    fun startRipple() {
        isRunning = true
    }

    fun stop() {
        isRunning = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val maxRadius = minOf(width, height) / 2f
        for (i in 0 until RINGS) {
            // Rings are a third of a cycle apart; with phase 0.5, ring 1 has fraction 0.83, giving
            // alpha 42 and a radius of 0.83 of half the smaller side.
            val fraction = (phase + i.toFloat() / RINGS) % 1f
            paint.alpha = ((1 - fraction) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * fraction, paint)
        }
        if (isRunning) {
            // At 0.01 per frame, one full cycle takes 100 frames.
            phase = (phase + 0.01f) % 1f
            postInvalidateOnAnimation()
        }
    }

    private companion object {
        const val RINGS = 3
    }
}
