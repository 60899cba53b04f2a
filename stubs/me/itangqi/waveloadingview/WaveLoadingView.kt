// Stand-in for WaveLoadingView (me.itangqi.waveloadingview), which no registry here serves:
// a plain view with the member the app calls; it fills the part of its height its progress gives.
package me.itangqi.waveloadingview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class WaveLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var progressValue = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x24, 0xC7, 0x50) }

    /** Progress 0..100. */
    fun setProgressValue(progress: Int) {
        progressValue = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, height * (1 - progressValue / 100f), width.toFloat(), height.toFloat(), paint)
    }
}
