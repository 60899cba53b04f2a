package com.jallenia.clear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.SlimmingDownItem

/** The category tiles of phone slimming: icon, name and file count; the count view is kept on the tile. */
class SlimmingDownAdapter(list: MutableList<SlimmingDownItem>) :
    BaseQuickAdapter<SlimmingDownItem, BaseViewHolder>(R.layout.item_main_special, list) {

    override fun convert(holder: BaseViewHolder, item: SlimmingDownItem) {
        holder.setImageResource(R.id.iv_icon, item.icon)
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_tips, item.count.toString())
        item.countView = holder.getView(R.id.tv_tips)
    }
}
