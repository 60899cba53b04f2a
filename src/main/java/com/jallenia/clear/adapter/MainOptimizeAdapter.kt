/*
 * Binds menu entries to rows that show the icon, title and tip text. The constructor is protected
 * and gives the base layout id 0, so only subclasses create it.
 */
package com.jallenia.clear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.ItemModel

class MainOptimizeAdapter protected constructor() : BaseQuickAdapter<ItemModel, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: ItemModel) {
        holder.setImageResource(R.id.iv_icon,item.icon)
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_tips, item.tips)
    }


}
