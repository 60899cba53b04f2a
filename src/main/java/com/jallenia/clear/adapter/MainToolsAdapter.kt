/*
 * Binds each ItemModel's icon and title to a grid cell; this class sets no click handler.
 */
package com.jallenia.clear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.ItemModel

/** The tool shortcuts of PhoneSpecialFragment's grid: icon and title. */
class MainToolsAdapter(data: MutableList<ItemModel>?) :
    BaseQuickAdapter<ItemModel, BaseViewHolder>(R.layout.item_main_special_tool, data) {

    /**
     * item.icon must be a drawable resource id, as setImageResource takes it.
     */
    override fun convert(holder: BaseViewHolder, item: ItemModel) {
        holder.setImageResource(R.id.iv_icon, item.icon)
        holder.setText(R.id.tv_title, item.title)
    }
}
