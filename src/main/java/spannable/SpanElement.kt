package spannable

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/** A styled text built block by block; owner is the element this one is nested in. */
class SpanElement(val owner: SpanElement? = null) : SpannableStringBuilder() {
    var color: Int? = null
    var onClick: (() -> Unit)? = null

    /** Lays this element's color and tap action over the whole of its text. */
    fun build(): SpanElement {
        color?.let { setSpan(ForegroundColorSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        onClick?.let { action ->
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = action()
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }
}

fun buildElement(init: SpanElement.() -> Unit): SpanElement = SpanElement().apply(init)

/** Appends text styled by init (color, onClick) to this element. */
fun SpanElement.appendBlock(text: String, init: SpanElement.() -> Unit) {
    append(SpanElement(this).apply {
        append(text)
        init()
        build()
    })
}
