/*
 * Draws an app's header row as a TextView made in code, with the app icon on its left.
 */
package provider

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.NotificationHeaderItem

/** The app row of the notification list (item type 0): icon, name and count. */
class NotificationHeaderProvider : BaseNodeProvider() {
    /**
     * Type 0 keeps these rows apart from the notification rows of type 1.
     */
    override val itemViewType = 0
    /**
     * No layout is inflated, because onCreateViewHolder builds the view.
     */
    override val layoutId = 0

    /**
     * compoundDrawablePadding sets a 16 px gap between the icon and the text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24); compoundDrawablePadding = 16 })

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as NotificationHeaderItem
        (helper.itemView as TextView).apply {
            // For example, appName "Mail" and countText "5" show "Mail  5".
            text = "${item.appName}  ${item.countText}"
            // setCompoundDrawables draws the drawable at its own bounds, so they are set here to
            // 64×64 px; this changes the item's drawable itself.
            item.icon.setBounds(0, 0, 64, 64)
            setCompoundDrawables(item.icon, null, null, null)
        }
    }
}
