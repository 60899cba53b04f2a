// Stand-in for the DashboardView gauge (com.anderson.dashboardview), which no registry serves:
// a plain view with the members the app calls; it draws its title, its text and the percent arc.
package com.anderson.dashboardview.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class DashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var titleText: String = ""
        set(value) { field = value; invalidate() }

    var text: String = ""
        set(value) { field = value; invalidate() }

    var percent: Int = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 40f }

    fun setPercent(percent: Int) {
        this.percent = percent.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        paint.style = Paint.Style.STROKE
        paint.color = Color.rgb(36, 199, 80)
        paint.strokeWidth = 12f
        canvas.drawArc(RectF(12f, 12f, size - 12f, size - 12f), 135f, 270f * percent / 100, false, paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.DKGRAY
        canvas.drawText(titleText, width / 2f, height / 2f - 30f, paint)
        canvas.drawText(text, width / 2f, height / 2f + 30f, paint)
    }
}
