/*
 * Binds UninstallAppInfo rows with the app name, a selected state and an icon whose image path
 * comes from FileCacheManager's lookup by package name.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import app.util.FileCacheManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.UninstallAppInfo

class UninstallAppAdapter constructor(layout: Int = 0, appLists: MutableList<UninstallAppInfo>? = null) :
    BaseQuickAdapter<UninstallAppInfo, BaseViewHolder>(layout, appLists) {


    override fun convert(holder: BaseViewHolder, item: UninstallAppInfo) {

        // When no cached entry matches the package, the safe call hands Glide a null model instead
        // of throwing.
        Glide.with(holder.itemView.findViewById<ImageView>(R.id.iv_icon))
            .load(FileCacheManager.instance.findAppByPackage(item.packageName)?.imagePath)
            .into(
                holder.itemView.findViewById(R.id.iv_icon)
            )
        holder.setText(R.id.tv_name, item.appName)
        holder.getView<ImageView>(R.id.iv_select).isSelected = (item.selected)
    }

}
