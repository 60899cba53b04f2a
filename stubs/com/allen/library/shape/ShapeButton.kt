// Stand-in for SuperTextView's ShapeButton (com.allen.library): a AppCompatButton whose background is drawn
// by its shapeBuilder.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet

open class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : androidx.appcompat.widget.AppCompatButton(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
