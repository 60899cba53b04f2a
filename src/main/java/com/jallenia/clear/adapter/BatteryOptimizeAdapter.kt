/*
 * Lists apps for battery optimization, each with its icon, its name and an optimize indicator.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.BatteryOptimizeItem

class BatteryOptimizeAdapter(
    list: ArrayList<BatteryOptimizeItem>
) :
    BaseQuickAdapter<BatteryOptimizeItem, BaseViewHolder>(
        R.layout.item_app_optimize,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: BatteryOptimizeItem) {
        val sw_optimize = holder.itemView.findViewById<ImageView>(R.id.iv_icon)
        Glide.with(sw_optimize).load(item.iconPath).into(sw_optimize)
        holder.setText(R.id.tv_name, item.name)
        // The indicator's selected state mirrors item.optimized; it is display only, since no
        // click handling is attached here.
        holder.itemView.findViewById<ImageView>(R.id.sw_optimize).isSelected = item.optimized
    }

}
