package com.jallenia.clear.view.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/** Even gaps of size px between the items of a list (HORIZONTAL, VERTICAL) or a grid (GRID). */
class DefaultDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    var size: Int = 1
    var style: DividerStyle = DividerStyle.HORIZONTAL

    /** The gap, in dp when dp is true. */
    fun setDivider(width: Int, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (style) {
            DividerStyle.HORIZONTAL -> outRect.set(0, 0, 0, size)
            DividerStyle.VERTICAL -> outRect.set(0, 0, size, 0)
            DividerStyle.GRID -> {
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                val column = parent.getChildAdapterPosition(view) % spanCount
                outRect.left = size * column / spanCount
                outRect.right = size - size * (column + 1) / spanCount
                outRect.bottom = size
            }
        }
    }
}
