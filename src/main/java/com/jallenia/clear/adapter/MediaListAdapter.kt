/*
 * A position's view type is its item's fileType, so date headers and media cells share one flat
 * list.
 */
package com.jallenia.clear.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.FileItem

/** The grouped media list: a date header (fileType 0) before the pictures or videos (fileType 1) of that date. */
class MediaListAdapter : BaseQuickAdapter<FileItem, BaseViewHolder>(R.layout.item_image) {

    /**
     * Any value other than 0 falls to the item_image cell.
     */
    override fun getDefItemViewType(position: Int) = data[position].fileType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == 0) BaseViewHolder(TextView(parent.context)) else super.onCreateDefViewHolder(parent, viewType)

    override fun convert(holder: BaseViewHolder, item: FileItem) {
        // Headers show their text from type and return early, since the TextView has none of the
        // cell's image views.
        if (item.fileType == 0) {
            (holder.itemView as TextView).text = item.type
            return
        }
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        // Glide loads from the file's path, and isDelete drives the cell's selected mark.
        Glide.with(ivImage).load(item.file?.path).into(ivImage)
        holder.getView<ImageView>(R.id.iv_select).isSelected = item.isDelete
    }
}
