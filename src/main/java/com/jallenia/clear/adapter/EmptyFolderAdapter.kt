/*
 * Binds empty-folder entries to rows that show each entry's icon, its path and whether it is
 * selected.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import bean.EmptyFolderItem

class EmptyFolderAdapter(list: ArrayList<EmptyFolderItem>?) :
    BaseQuickAdapter<EmptyFolderItem, BaseViewHolder>(R.layout.item_empty_folder,list) {

    override fun convert(holder: BaseViewHolder, item: EmptyFolderItem) {
        holder.setImageResource(R.id.iv_icon,item.icon)
        holder.setText(R.id.tv_path,item.path)
        // The selector shows selection through the view's selected state; no click handling is set
        // here.
        holder.itemView.findViewById<ImageView>(R.id.iv_selector).isSelected = item.isSelected
    }
}
