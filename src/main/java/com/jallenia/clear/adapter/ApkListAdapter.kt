/*
 * Lists APK files, each with a fixed APK icon, its name, its selection state and its formatted
 * size.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import app.model.ApkItem
import formatter.FileSizeFormatter

class ApkListAdapter(dataList: ArrayList<ApkItem>) :
    BaseQuickAdapter<ApkItem, BaseViewHolder>(R.layout.item_apk_list, dataList) {

    override fun convert(holder: BaseViewHolder, item: ApkItem) {
        holder.setImageResource(R.id.iv_apk, R.mipmap.ic_apk)
        holder.setText(R.id.tv_apk_name, item.name)
        val view = holder.itemView.findViewById<ImageView>(R.id.iv_select)
        view.isSelected = item.selected
        // The size view is looked up with a safe call, so a layout without it simply shows no
        // size.
        holder.itemView.findViewById<TextView>(R.id.tv_file_size)?.apply {
            text = FileSizeFormatter.format(2, item.size)
        }
    }
}
