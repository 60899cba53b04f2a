package model

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/** An app's group of cached notifications: package, icon, label, count text and the notifications. */
class NotificationHeaderItem(
    val packageName: String,
    val icon: Drawable,
    val appName: String,
    val countText: String,
    val childNotifications: MutableList<BaseNode>?
) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode>? get() = childNotifications
}
