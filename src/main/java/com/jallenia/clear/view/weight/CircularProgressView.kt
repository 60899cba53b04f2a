/*
 * Draws a light grey full ring as the track, then a blue arc whose sweep setProgress sets.
 */
package com.jallenia.clear.view.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring filled clockwise from the top to progress percent. */
class CircularProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    private var progress: Int = 0

    fun setProgress(value: Int) {
        // Values outside 0..100 are clamped, so 150 draws a full ring and -5 draws none.
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half the stroke so the ring's outer edge stays inside the view.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.LTGRAY
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#1E88E5")
        // Starts at -90 degrees, the top; progress 25 sweeps 90 degrees clockwise to the right
        // side.
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, paint)
    }
}
