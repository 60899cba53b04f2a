// Stand-in for SuperTextView's shape builder (com.allen.library): the colours, stroke and corner
// radius of a shape view's background, applied with into(view).
package com.allen.library.shape

import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeBuilder {
    var solidColor = 0
    var strokeColor = 0
    var strokeWidth = 0
    var cornersRadius = 0f
    var gradientStartColor = 0
    var gradientEndColor = 0

    fun into(view: View?) {
        val drawable = GradientDrawable()
        if (gradientStartColor != 0 || gradientEndColor != 0) {
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable.colors = intArrayOf(gradientStartColor, gradientEndColor)
        } else {
            drawable.setColor(solidColor)
        }
        if (strokeColor != 0) drawable.setStroke(maxOf(strokeWidth, 1), strokeColor)
        drawable.cornerRadius = cornersRadius
        view?.background = drawable
    }
}
