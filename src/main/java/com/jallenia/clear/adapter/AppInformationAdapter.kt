/*
 * Lists apps by name and size, taking each icon from the file cache's record for the app's
 * package.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import app.util.FileCacheManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import beans.AppInfoBean
import formatter.FileSizeFormatter

class AppInformationAdapter(appLists: MutableList<AppInfoBean>) :
    BaseQuickAdapter<AppInfoBean, BaseViewHolder>(R.layout.item_app_infomation, appLists) {
    override fun convert(holder: BaseViewHolder, item: AppInfoBean) {
        val view = holder.itemView.findViewById<ImageView>(R.id.iv_icon)
        // When no cached app matches the package, the path is null and Glide clears the view, so a
        // previous row's icon is not left in place.
        Glide.with(view).load(FileCacheManager.getInstance().findAppByPackage(item.packageName)?.iconPath)
            .into(view)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_size,FileSizeFormatter.format(2, item.size))
    }
}
