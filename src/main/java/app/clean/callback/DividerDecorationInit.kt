/*
 * Sets a DefaultDecoration to grid-style dividers eight density-independent pixels wide, converted
 * to pixels through the display density and rounded by NativeAdHelper.roundFloat.
 */
package app.clean.callback

import app.util.NativeAdHelper
import com.jallenia.clear.view.decoration.DefaultDecoration
import com.jallenia.clear.view.decoration.DividerStyle

object DividerDecorationInit : Function1<DefaultDecoration, Unit> {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.size = NativeAdHelper.roundFloat(decoration.context.resources.displayMetrics.density * 8)
        decoration.style = DividerStyle.GRID
    }
}
