/*
 * Clickable span that runs its owner SpanBuilder's clickAction on tap, if set, without restyling
 * text.
 */
package app.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 点击事件
 * */
class ClickableCallbackSpan(@JvmField val owner: SpanBuilder): ClickableSpan(){
    override fun onClick(widget: View) {
        owner.clickAction?.invoke()
    }

    // 保持文字原有样式，不加下划线和链接颜色
    override fun updateDrawState(ds: TextPaint) {}
}
