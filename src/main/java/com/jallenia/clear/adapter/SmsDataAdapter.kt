/*
 * Binds each SmsDataItem to a row with its icon loaded through Glide, its title, its message count
 * and its selected state. Selection drives three views together: the tv_select_visity label, the
 * colour of the count and the select icon.
 */
package com.jallenia.clear.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import entity.SmsDataItem

class SmsDataAdapter constructor(layout: Int = 0, appLists: MutableList<SmsDataItem>? = null) :
    BaseQuickAdapter<SmsDataItem, BaseViewHolder>(layout, appLists) {


    override fun convert(holder: BaseViewHolder, item: SmsDataItem) {
        val ivSms = holder.itemView.findViewById<ImageView>(R.id.item_iv_sms)
        Glide.with(ivSms).load(item.iconRes)
            .into(ivSms)
        holder.setText(R.id.item_tv_title, item.title)
        // Shows the message count, for example three messages give "3条".
        holder.setText(R.id.tv_select_size, item.messages.size.toString() + "条")
        val trashSelect = holder.getView<TextView>(R.id.tv_select_visity)
        // Every view touched here is set in both branches, so recycled rows reset fully. INVISIBLE
        // rather than GONE keeps the label's space, so the row does not shift when selection
        // changes.
        if (item.isSelected) {
            trashSelect.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_select_size).setTextColor(Color.parseColor("#FD8303"))
            holder.getView<ImageView>(R.id.but_select).setImageResource(R.mipmap.icon_auth_select)

        } else {
            trashSelect.visibility = View.INVISIBLE
            holder.getView<TextView>(R.id.tv_select_size).setTextColor(Color.parseColor("#999999"))
            holder.getView<ImageView>(R.id.but_select).setImageResource(R.mipmap.icon_auth_unselect)

        }

    }

}
