// Stand-in for SuperTextView's ShapeLinearLayout (com.allen.library): a LinearLayout whose background is drawn
// by its shapeBuilder.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet

open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.LinearLayout(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
