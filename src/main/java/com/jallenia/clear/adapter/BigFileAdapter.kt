/*
 * convert only reads the bean, so a changed isSelected shows once the owner notifies the adapter.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.bean.BigFileBean
import com.whxm.memorycleanerking.R
import formatter.FileSizeFormatter

/** Rows of the big-file list: name, size, type and the selection mark. */
class BigFileAdapter(list: MutableList<BigFileBean>?) :
    BaseQuickAdapter<BigFileBean, BaseViewHolder>(R.layout.item_file_infomation, list) {

    /**
     * Callbacks for the hosting screen, one for a selection change and one for a row click.
     */
    interface BigFileActionListener {
        fun onSelectChanged(item: BigFileBean)
        fun onItemClicked(item: BigFileBean)
    }

    /**
     * Optional; nothing in this class calls it.
     */
    var listener: BigFileActionListener? = null

    override fun convert(holder: BaseViewHolder, item: BigFileBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_from, item.type)
        // The byte size is turned into text by FileSizeFormatter, with 2 as its first argument.
        holder.setText(R.id.tv_size, FileSizeFormatter.format(2, item.size))
        holder.getView<ImageView>(R.id.iv_selector).isSelected = item.isSelected
    }
}
