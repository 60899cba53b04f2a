// Stand-in for XMarqueeView (com.stx.xmarqueeview): a ViewFlipper that shows one adapter item
// after another.
package com.stx.xmarqueeview

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * Rebuilds one child per adapter item whenever the adapter is set or reports changed data.
 */
class XMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {
    init {
        flipInterval = 3000
    }

    @set:JvmName("assignAdapter")
    var adapter: XMarqueeViewAdapter<*>? = null
        set(value) {
            field = value
            value?.onDataChanged = { fill(value!!) }
            value?.let { fill(it) }
        }

    fun setAdapter(adapter: XMarqueeViewAdapter<*>) { this.adapter = adapter }

    private fun fill(adapter: XMarqueeViewAdapter<*>) {
        removeAllViews()
        for (position in 0 until adapter.getItemCount()) {
            val view = adapter.onCreateView(this)
            adapter.onBindView(this, view, position)
            addView(view)
        }
    }
}
