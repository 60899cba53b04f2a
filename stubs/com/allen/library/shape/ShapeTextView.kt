// Stand-in for SuperTextView's ShapeTextView (com.allen.library): a AppCompatTextView whose background is drawn
// by its shapeBuilder.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet

open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : androidx.appcompat.widget.AppCompatTextView(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
