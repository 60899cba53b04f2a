package com.jallenia.clear.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import u2.SmsDataItem

class SmsDataAdapter constructor(layout: Int = 0, appLists: MutableList<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(layout, appLists) {


    /**
     * Expects SmsDataItem entries. Any other item type throws on this cast.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as SmsDataItem
        val ivSms = holder.itemView.findViewById<ImageView>(R.id.item_iv_sms)
        Glide.with(ivSms).load(item.icon)
            .into(ivSms)
        holder.setText(R.id.item_tv_title, item.title)
        // Shows the message count, for example three entries in smsList give "3条".
        holder.setText(R.id.tv_select_size, item.smsList.size.toString() + "条")
        val trashSelect = holder.getView<TextView>(R.id.tv_select_visity)
        // Each branch resets visibility, text colour and icon together, so a recycled row never
        // mixes both states. INVISIBLE keeps the label's space so the row layout does not shift.
        if (item.selected) {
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
