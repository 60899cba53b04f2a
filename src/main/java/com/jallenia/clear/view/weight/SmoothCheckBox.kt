/*
 * Keeps its own checked flag, toggled by its click listener, and also reports checked while the
 * view is selected. Both setChecked and setSelected redraw, and onDraw paints either a filled blue
 * circle with a white tick or a grey outline.
 */
package com.jallenia.clear.view.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/** A round check box: filled with a tick when checked or selected; a tap toggles it. */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), Checkable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * resources.displayMetrics.density }
    private var checked = false

    init {
        setOnClickListener { toggle() }
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        invalidate()
    }

    /**
     * While the view is selected this is true whatever checked holds.
     */
    override fun isChecked(): Boolean = checked || isSelected

    /**
     * Flips the stored flag, not isChecked, so a tap on a selected box changes checked while the
     * drawing stays filled.
     */
    override fun toggle() = setChecked(!checked)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius leaves one stroke width of margin so the outline is not clipped.
        val r = minOf(width, height) / 2f - paint.strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        if (isChecked) {
            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor("#1E88E5")
            canvas.drawCircle(cx, cy, r, paint)
            paint.style = Paint.Style.STROKE
            paint.color = Color.WHITE
            canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint)
            canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint)
        } else {
            paint.style = Paint.Style.STROKE
            paint.color = Color.GRAY
            canvas.drawCircle(cx, cy, r, paint)
        }
    }
}
