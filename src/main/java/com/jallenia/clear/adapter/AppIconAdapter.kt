package com.jallenia.clear.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import entity.FileItem

class AppIconAdapter(layoutResId: Int, data: MutableList<FileItem>?) :
    BaseQuickAdapter<FileItem, BaseViewHolder>(layoutResId, data) {
    /**
     * The icon is loaded straight from item.path. Unlike the other app lists, the selection marker
     * is always shown here.
     */
    override fun convert(holder: BaseViewHolder, item: FileItem) {
        val view = holder.itemView.findViewById<ImageView>(R.id.appIcon)
        holder.setVisible(R.id.iv_select, true)
        Glide.with(view).load(item.path).into(view)
    }


}
