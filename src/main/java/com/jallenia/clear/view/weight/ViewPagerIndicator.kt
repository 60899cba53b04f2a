/*
 * Draws pageCount dots in a centred row and highlights the one at currentPosition; setting either
 * property redraws.
 */
package com.jallenia.clear.view.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** One dot per page, the current one highlighted; with isLoop the position wraps round. */
class ViewPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var pageCount: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var isLoop: Boolean = true
    var currentPosition: Int = 0
        set(value) {
            // With isLoop on and pageCount 4, -1 becomes 3 and 5 becomes 1; with isLoop off the
            // value is kept as given.
            field = if (isLoop && pageCount > 0) Math.floorMod(value, pageCount) else value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount == 0) return
        val radius = height / 2f
        val gap = radius * 3
        // Centres the row: width 200, height 10 and three pages give radius 5, gap 15 and dot
        // centres at 85, 100 and 115.
        var x = (width - gap * (pageCount - 1)) / 2f
        for (i in 0 until pageCount) {
            paint.color = if (i == currentPosition) Color.parseColor("#1E88E5") else Color.LTGRAY
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += gap
        }
    }
}
