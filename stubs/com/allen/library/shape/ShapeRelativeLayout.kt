// Stand-in for SuperTextView's ShapeRelativeLayout (com.allen.library): a RelativeLayout whose background is drawn
// by its shapeBuilder.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet

open class ShapeRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.RelativeLayout(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
