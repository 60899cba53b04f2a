/*
 * Each group row gets a date header, a group check icon and one child view per file, built in
 * convert. isSelect lives on each DepthFileItem, so the child views are rebuilt from it on every
 * bind. Each click changes the model, reports to selectListener and redraws the whole list.
 */
package com.jallenia.clear.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.documentfile.provider.DocumentFile
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import app.util.DateFormatUtil
import formatter.FileSizeFormatter
import model.DepthFileItem
import model.DepthGroup
import java.io.File

/**
 * 深度清理: one row per folder and day, with a check box for the whole group and one for each file.
 * Every change of a file's check is reported to selectListener.
 */
class DepthVideoAdapter(
    list: MutableList<DepthGroup>,
    val selectListener: (DepthFileItem, Boolean) -> Unit
) : BaseQuickAdapter<DepthGroup, BaseViewHolder>(R.layout.item_depth_voice, list) {

    override fun convert(holder: BaseViewHolder, item: DepthGroup) {
        // A group with null files counts as empty and shows the unchecked group icon.
        val files = item.files ?: ArrayList()
        holder.setText(R.id.tv_depth_type, item.name)
        holder.setText(R.id.tv_item_select_date, DateFormatUtil.format(item.date, "yyyy年MM月dd日"))
        // Checked only when the group has files and all are selected; all on an empty list alone
        // would be true.
        holder.setImageResource(
            R.id.iv_item_select_all_ico,
            if (files.isNotEmpty() && files.all { it.isSelect }) R.mipmap.icon_auth_select else R.mipmap.icon_auth_unselect
        )
        holder.getView<View>(R.id.but_item_select_all).setOnClickListener {
            // Example: 3 files with 2 selected makes all false, so selected is true and every file
            // is selected; with all 3 selected a click clears them.
            val selected = !files.all { it.isSelect }
            files.forEach { file ->
                file.isSelect = selected
                // Reported for every file, including those whose state did not change.
                selectListener(file, selected)
            }
            notifyDataSetChanged()
        }
        val layoutFlex = holder.getView<ViewGroup>(R.id.layout_file_flex)
        // Clears the old children because a recycled row still holds the views of the group bound
        // before.
        layoutFlex.removeAllViews()
        files.forEach { file ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_depth_item_voice, layoutFlex, false)
            // The file may be a File or a DocumentFile; any other type shows an empty title.
            itemView.findViewById<TextView>(R.id.item_tv_depth_title).text = when (val f = file.file) {
                is File -> f.name
                is DocumentFile -> f.name
                else -> ""
            }
            itemView.findViewById<TextView>(R.id.item_tv_depth_size).text = FileSizeFormatter.format(0, file.size)
            itemView.findViewById<ImageView>(R.id.item_depth_select)
                .setImageResource(if (file.isSelect) R.mipmap.icon_auth_select else R.mipmap.icon_auth_unselect)
            itemView.setOnClickListener {
                file.isSelect = !file.isSelect
                selectListener(file, file.isSelect)
                // Redrawing the whole list also refreshes the group icon, which depends on every
                // file.
                notifyDataSetChanged()
            }
            layoutFlex.addView(itemView)
        }
    }
}
