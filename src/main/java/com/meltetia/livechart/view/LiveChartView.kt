/*
 * Draws a list of floats as one green stroked polyline spread evenly across the view's width, with
 * each value scaled so the largest reaches the top edge.
 */
package com.meltetia.livechart.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** The line of a LiveChart: draws points left to right, scaled to the largest value. */
class LiveChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var points: List<Float> = emptyList()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.rgb(36, 199, 80)
    }

    override fun onDraw(canvas: Canvas) {
        if (points.size < 2) return
        // When the largest value is zero or below, the divisor falls back to 1, so there is no
        // division by zero.
        val max = points.maxOrNull()?.takeIf { it > 0f } ?: 1f
        val step = width.toFloat() / (points.size - 1)
        val path = Path()
        points.forEachIndexed { i, value ->
            val y = height - value / max * height
            if (i == 0) path.moveTo(0f, y) else path.lineTo(i * step, y)
        }
        canvas.drawPath(path, paint)
    }
}
