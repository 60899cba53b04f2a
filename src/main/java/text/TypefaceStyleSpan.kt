/*
 * Applies a typeface for both drawing and measuring, so the measured width matches the drawn text.
 * Any bold or italic the paint already had but the new typeface lacks is simulated.
 */
package text

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

public class TypefaceStyleSpan(val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        applyTypeface((ds as Paint), this.typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface((paint as Paint), this.typeface)
    }

    companion object {
        @JvmStatic
        fun applyTypeface(paint: Paint, typeface: Typeface) {
            val oldStyle: Int
            val fake = paint.getTypeface()
            if (fake == null) {
                oldStyle = 0
            } else {
                oldStyle = fake.getStyle()
            }
            // These are the style bits present before but missing now. For example, an old
            // BOLD_ITALIC (3) and a new NORMAL (0) give 3, which turns on both fake bold and skew.
            val need = oldStyle and typeface.getStyle().inv()
            if ((need and Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true)
            }
            if ((need and Typeface.ITALIC) != 0) {
                // A skew of -0.25 slants the glyphs to the right to mimic italic.
                paint.setTextSkewX(-0.25f)
            }
            paint.setTypeface(typeface)
        }
    }
}
