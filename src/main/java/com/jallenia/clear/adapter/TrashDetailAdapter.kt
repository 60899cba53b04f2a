/*
 * Binds FileBean rows for the fixed item_trash_detail layout, showing an image loaded from the
 * file path, the name, the formatted size and the selection state.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.bean.FileBean
import com.whxm.memorycleanerking.R
import formatter.FileSizeFormatter

class TrashDetailAdapter(appLists: MutableList<FileBean>) :
    BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_trash_detail, appLists) {

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        // The placeholder stands in while Glide loads the path.
        Glide.with(ivIcon).load(item.imagePath)
            .placeholder(R.mipmap.ic_other_apk_delete)
            .into(ivIcon);

        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_size, FileSizeFormatter.format(3, item.size))
        // The select image shows item.selected through the view's selected state, so its drawable
        // must react to that state.
        holder.itemView.findViewById<ImageView>(R.id.iv_select).isSelected = item.selected
    }


}
