// Stand-in for SuperTextView's ShapeConstraintLayout (com.allen.library): a ConstraintLayout whose background is drawn
// by its shapeBuilder.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet

open class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
