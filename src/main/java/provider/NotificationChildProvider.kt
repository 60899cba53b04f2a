/*
 * Draws each cached notification as a plain TextView made in code.
 */
package provider

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.NotificationChildItem

/** One notification row (item type 1): title, text and time. */
class NotificationChildProvider : BaseNodeProvider() {
    /**
     * Type 1 keeps these rows apart from the header rows of type 0.
     */
    override val itemViewType = 1
    /**
     * No layout is inflated, because onCreateViewHolder builds the view.
     */
    override val layoutId = 0

    /**
     * Padding is in pixels; the left 96 indents the row under its header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(TextView(parent.context).apply { setPadding(96, 12, 32, 12) })

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any other node reaching type 1 throws ClassCastException.
        item as NotificationChildItem
        (helper.itemView as TextView).text = "${item.title}：${item.content}  ${item.time}"
    }
}
