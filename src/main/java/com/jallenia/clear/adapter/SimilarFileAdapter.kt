/*
 * Each group row shows the first file's name and size text with the group's file count, plus a
 * nested vertical list of all its files. The nested adapter works on the group's own items list. A
 * tap flips isSelected directly on the AppFileItem and redraws only that cell.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.SimilarFileGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.ui.activity.RepeatBixFileClearActivity
import com.whxm.memorycleanerking.R
import model.AppFileItem
import java.io.File

/** One row per group of duplicate files; each file of the group can be checked for deletion. */
class SimilarFileAdapter(groups: MutableList<SimilarFileGroup>, private val activity: RepeatBixFileClearActivity) :
    BaseQuickAdapter<SimilarFileGroup, BaseViewHolder>(R.layout.item_album, groups) {

    override fun convert(holder: BaseViewHolder, item: SimilarFileGroup) {
        // first() throws NoSuchElementException on an empty group, so every group must hold at
        // least one file.
        holder.setText(R.id.tv_name, File(item.items.first().path).name)
        holder.setText(R.id.tv_size, "${item.items.size}个文件")
        // Shows the first file's size text, not a total for the group.
        holder.setText(R.id.tv_album_size, item.items.first().sizeText)
        val rcv = holder.getView<RecyclerView>(R.id.rcv)
        rcv.layoutManager = LinearLayoutManager(activity)
        // A new adapter is made on every bind, so selection survives only in the items themselves.
        rcv.adapter = object : BaseQuickAdapter<AppFileItem, BaseViewHolder>(R.layout.item_file_infomation, item.items) {
            override fun convert(holder: BaseViewHolder, item: AppFileItem) {
                holder.setText(R.id.tv_name, File(item.path).name)
                holder.setText(R.id.tv_from, item.path)
                holder.setText(R.id.tv_size, item.sizeText)
                holder.getView<ImageView>(R.id.iv_selector).isSelected = item.isSelected
            }
        }.apply {
            setOnItemClickListener { adapter, _, position ->
                val file = item.items[position]
                file.isSelected = !file.isSelected
                // Only the tapped cell is redrawn; the outer row's texts stay as bound.
                adapter.notifyItemChanged(position)
            }
        }
    }
}
