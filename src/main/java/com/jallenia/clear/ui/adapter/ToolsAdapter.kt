/*
 * Binds ToolModel items into the platform's one-line rows and shows only each title.
 */
package com.jallenia.clear.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.ToolModel

/** The small-tools list: one row with each tool's title. */
class ToolsAdapter(tools: MutableList<ToolModel>) :
    BaseQuickAdapter<ToolModel, BaseViewHolder>(android.R.layout.simple_list_item_1, tools) {

    override fun convert(holder: BaseViewHolder, item: ToolModel) {
        // text1 is the only TextView in simple_list_item_1.
        holder.setText(android.R.id.text1, item.title)
    }
}
