package com.jallenia.clear.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import u2.SmsChildItem

class SmsChildListAdapter constructor(layout: Int = 0, appLists: MutableList<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(layout, appLists) {


    /**
     * Items arrive untyped. Anything other than an SmsChildItem throws ClassCastException here.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as SmsChildItem
        holder.setText(R.id.item_tv_content, item.content)
        holder.setText(R.id.item_tv_time, item.time)
        // Both branches set the icon, so a recycled row never keeps the previous item's mark.
        if (item.selected) {
            holder.getView<ImageView>(R.id.but_select).setImageResource(R.mipmap.icon_auth_select)
        } else {
            holder.getView<ImageView>(R.id.but_select).setImageResource(R.mipmap.icon_auth_unselect)
        }
    }

}
