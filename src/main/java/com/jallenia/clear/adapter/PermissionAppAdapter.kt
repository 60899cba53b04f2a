package com.jallenia.clear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.PackageBean

class PermissionAppAdapter(layout: Int, data: MutableList<PackageBean>) :
    BaseQuickAdapter<PackageBean, BaseViewHolder>(layout, data) {

    /** Shows the app's label and icon; a package that is gone shows its name and no icon. */
    override fun convert(holder: BaseViewHolder, item: PackageBean) {
        val pm = context.packageManager
        val info = try { pm.getApplicationInfo(item.packageName, 0) } catch (e: Exception) { null }
        holder.setText(R.id.tv_name, info?.loadLabel(pm)?.toString() ?: item.packageName)
        holder.setImageDrawable(R.id.iv_icon, info?.loadIcon(pm))
    }
}
