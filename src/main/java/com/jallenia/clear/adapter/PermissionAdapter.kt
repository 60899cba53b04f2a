/*
 * Shows each PermissionBean's title in the layout passed in, which needs a tv_name view.
 */
package com.jallenia.clear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.PermissionBean

class PermissionAdapter(layout: Int, data: MutableList<PermissionBean>) :
    BaseQuickAdapter<PermissionBean, BaseViewHolder>(layout, data) {

    override fun convert(holder: BaseViewHolder, item: PermissionBean) {
        holder.setText(R.id.tv_name, item.title)
    }
}
