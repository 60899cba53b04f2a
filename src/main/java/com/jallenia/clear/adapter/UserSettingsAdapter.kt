/*
 * Binds SettingItemBean rows held in an Any list, showing the icon, the title and either the
 * switch or the select image. Every row's switch reads and writes the one shared
 * notificationEnabled flag.
 */
package com.jallenia.clear.adapter

import androidx.appcompat.widget.SwitchCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import prefs.AppPrefs
import androidx.core.app.NotificationManagerCompat
import com.jallenia.clear.AppInitializer
import model.SettingItemBean

/**
 * UserSettingsAdapter，用户设置项适配器
 *
 */

class UserSettingsAdapter(layout: Int, appLists: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(layout, appLists) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, so anything other than a SettingItemBean throws ClassCastException
        // here.
        item as SettingItemBean

        holder.setImageResource(R.id.iv_icon, item.iconRes)
        holder.setText(R.id.tv_name, item.title)
        val switchOn = item.switchOn
        holder.setVisible(R.id.sw_select, switchOn)
        holder.setVisible(R.id.iv_select, !switchOn)
        // The icon is hidden only when the running app's package name equals this literal.
        // Otherwise it shows.
        holder.setGone(
            R.id.iv_icon,
            context.packageName == "com.csxx.cleanmaster"
        )
        // The checked state is restored before the listener below is attached.
        holder.itemView.findViewById<SwitchCompat>(R.id.sw_select).isChecked =
            AppPrefs.get("notificationEnabled", false)

        // The switch stores the flag AppInitializer reads at start and shows or removes the
        // resident notification (id 11) at once.
        holder.itemView.findViewById<SwitchCompat>(R.id.sw_select).setOnCheckedChangeListener { _, isChecked ->
            AppPrefs.put("notificationEnabled", isChecked)
            if (isChecked) AppInitializer.showNotification(context)
            else NotificationManagerCompat.from(context).cancel(11)
        }


    }

}
