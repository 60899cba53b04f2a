/*
 * Binds app file entries to rows that show the icon, name, source, the size as text already
 * formatted, and a selection state.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.AppFileItem

class FileInformationAdapter(appLists: MutableList<AppFileItem>) : BaseQuickAdapter<AppFileItem, BaseViewHolder>(
    R.layout.item_file_infomation,
    appLists
) {

    override fun convert(holder: BaseViewHolder, item: AppFileItem) {
        holder.setImageResource(R.id.iv_icon, item.icon)
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_from,item.source)
        holder.setText(R.id.tv_size, item.sizeText)
        // Selection is shown through the selector view's selected state; this adapter attaches no
        // click handling.
        val view: ImageView = holder.itemView.findViewById(R.id.iv_selector)
        view.isSelected = item.isSelected
    }
}
