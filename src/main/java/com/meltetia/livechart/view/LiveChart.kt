/*
 * Stacks a full-size LiveChartView beneath a full-size plain View in a frame that clips neither
 * its children nor its padding.
 */
package com.meltetia.livechart.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.view.View

class LiveChart : FrameLayout {
    val a: LiveChartView
    val b: View
    var c: Boolean = false

    fun a() {
        a.post { a.invalidate() }
        // Both repaints are posted to the views' message queues, and the top layer is skipped
        // while c is true.
        if (!c) b.post { b.invalidate() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        a = LiveChartView(context, attrs)
        a.setLayoutParams(LayoutParams(-1, -1))
        b = View(context, attrs)
        b.setLayoutParams(LayoutParams(-1, -1))
        this.setClipToOutline(false)
        this.setClipToPadding(false)
        this.setClipChildren(false)
        this.addView(a)
        this.addView(b)
    }
}
