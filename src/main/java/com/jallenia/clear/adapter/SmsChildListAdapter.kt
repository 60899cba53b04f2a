/*
 * Binds each SmsChildItem to a list row, showing the message body, its time text and a select icon
 * that reflects isSelected.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import app.clean.model.SmsChildItem

class SmsChildListAdapter constructor(layout: Int = 0, appLists: MutableList<SmsChildItem>? = null) :
    BaseQuickAdapter<SmsChildItem, BaseViewHolder>(layout, appLists) {

    override fun convert(holder: BaseViewHolder, item: SmsChildItem) {
        holder.setText(R.id.item_tv_content, item.body)
        holder.setText(R.id.item_tv_time, item.timeStr)
        // Both branches set the image, so a recycled row never keeps the previous item's icon.
        if (item.isSelected) {
            holder.getView<ImageView>(R.id.but_select).setImageResource(R.mipmap.icon_auth_select)
        } else {
            holder.getView<ImageView>(R.id.but_select).setImageResource(R.mipmap.icon_auth_unselect)
        }
    }

}
