/*
 * Pads a span with topPadding pixels above its first line and bottomPadding pixels below its last
 * line by shifting each line's font metrics. isFirstLine keeps state across chooseHeight calls, so
 * the result depends on lines being handled in order, starting with the span's first line.
 */
package text

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

public class PaddedLineHeightSpan : LineHeightSpan {

    var isFirstLine: Boolean = true
    val topPadding: Int
    val bottomPadding: Int

    public constructor(topPadding: Int, bottomPadding: Int) {
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
    }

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

        if (spanstartv == v) {
            fm.top -= this.topPadding
            fm.ascent -= this.topPadding

            //Leave this for next time!
            isFirstLine = true
        } else if (isFirstLine && text[start - 1] != '\n') {
            fm.top += this.topPadding
            fm.ascent += this.topPadding

            //Don't come into this block until next span object!
            isFirstLine = false
        } else {
            isFirstLine = false
        }

        // The last line is matched when end equals spanEnd or one past it, such as a trailing
        // newline; that line grows downward by bottomPadding.
        if (end == spanEnd || end - 1 == spanEnd) {
            fm.descent += this.bottomPadding
            fm.bottom += this.bottomPadding
        }
    }
}
