/*
 * Node adapter that tells notification entries apart by view type: headers get 0, children get 1,
 * and any other node gets -1.
 */
package com.jallenia.clear.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import model.NotificationChildItem
import model.NotificationHeaderItem

class AdapterNotification : BaseNodeAdapter {
    var notifications: MutableList<BaseNode>? = null

    constructor() : super() {
    }

    constructor(notifications: MutableList<BaseNode>?) : super(notifications) {
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is NotificationHeaderItem -> 0
            is NotificationChildItem -> 1
            else -> -1
        }
    }

}
