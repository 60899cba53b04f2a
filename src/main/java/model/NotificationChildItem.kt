package model

import com.chad.library.adapter.base.entity.node.BaseNode

/** One cached notification of an app: its title, text, package and post time. */
class NotificationChildItem(
    val title: String,
    val content: String,
    val packageName: String,
    val time: String
) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
