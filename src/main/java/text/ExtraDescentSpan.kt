/*
 * Adds extraHeight pixels of descent to the span's first line and to each line that starts a
 * paragraph, then removes that amount on the line where the span ends.
 */
package text

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

public class ExtraDescentSpan(val extraHeight: Int) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        text as Spanned

        text.getSpanStart(this)
        val spanEnd: Int = text.getSpanEnd(this)

        val height: Int = extraHeight

        if (spanstartv == v) {
            fm.descent += height
        } else if (text[start - 1] == '\n') {
            fm.descent += height
        }

        if (end == spanEnd || end - 1 == spanEnd) {
            //Reduce extra added height for last line
            fm.descent -= height
        }
    }
}
