package com.meltetia.livechart.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import chart.touch.b_2
import chart.touch.c_2
import chart.touch.d
import chart.touch.e

/**
 * Both children fill this layout, and b is added after a, so b draws above a.
 */
class LiveChart : FrameLayout {
    val a: e
    val b: c_2
    var c: Boolean = false

    fun a() {
        a.post(d(a))
        // b's post is skipped while c is true; a's post always happens.
        if (!c) b.post(b_2(0, b))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        a = e(context, attrs)
        a.setLayoutParams(LayoutParams(-1, -1))
        b = c_2(context, attrs)
        b.setLayoutParams(LayoutParams(-1, -1))
        // Clipping is turned off so children can draw outside this layout's bounds.
        this.setClipToOutline(false)
        this.setClipToPadding(false)
        this.setClipChildren(false)
        this.addView(a)
        this.addView(b)
    }
}
