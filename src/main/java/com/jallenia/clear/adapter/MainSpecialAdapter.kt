/*
 * Binds menu entries of icon, title and tip text, with the layout and the initial list both chosen
 * by the caller.
 */
package com.jallenia.clear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.ItemModel

class MainSpecialAdapter(layoutResId: Int, data: MutableList<ItemModel>?) :
    BaseQuickAdapter<ItemModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ItemModel) {
        holder.setImageResource(R.id.iv_icon,item.icon)
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_tips, item.tips)
    }

}
