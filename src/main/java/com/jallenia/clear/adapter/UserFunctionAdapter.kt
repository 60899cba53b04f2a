/*
 * Binds SettingItemBean rows with an icon and title, then shows either the switch or the select
 * image according to switchOn. Rows with a non-null extra hide both controls, and every other row
 * ties its switch to the stored notificationUserEnabled flag.
 */
package com.jallenia.clear.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import prefs.AppPrefs
import model.SettingItemBean

class UserFunctionAdapter constructor(layout: Int, appLists: MutableList<SettingItemBean>? = null) :
    BaseQuickAdapter<SettingItemBean, BaseViewHolder>(layout, appLists) {

    override fun convert(holder: BaseViewHolder, item: SettingItemBean) {

        holder.setImageResource(R.id.iv_icon, item.iconRes)
        holder.setText(R.id.tv_name, item.title)
        val switchOn = item.switchOn
        holder.setVisible(R.id.sw_select, switchOn)
        holder.setVisible(R.id.iv_select, !switchOn)

        // These GONE settings override the visibility chosen just above.
        if (item.extra != null) {
            holder.itemView.findViewById<SwitchCompat>(R.id.sw_select).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_select).visibility = View.GONE

        } else {
            // 取缓存状态
            holder.itemView.findViewById<SwitchCompat>(R.id.sw_select).isChecked =
                AppPrefs.get("notificationUserEnabled", false)

            // The listener is attached after isChecked is restored, so restoring the state does
            // not pass through it. Every such row writes the same key.
            holder.itemView.findViewById<SwitchCompat>(R.id.sw_select)
                .setOnCheckedChangeListener { _, isChecked -> AppPrefs.put("notificationUserEnabled", isChecked) }
        }

    }

}
