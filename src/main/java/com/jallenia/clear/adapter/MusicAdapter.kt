/*
 * Binds audio FileBeans to the item_video row and reports taps to two optional listeners. Tapping
 * the mark flips isSelected on the bean and the view together, without notifying the adapter. It
 * then calls onCheckChanged and onFileClick. Tapping the row calls onItemClick.
 */
package com.jallenia.clear.adapter

import android.text.format.Formatter
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.bean.FileBean
import com.whxm.memorycleanerking.R

/** Audio rows: name, size and a mark that toggles the file's selection. */
class MusicAdapter(list: MutableList<FileBean>?) : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_video, list) {

    interface OnItemListener {
        fun onItemClick(item: FileBean)
        fun onCheckChanged(item: FileBean)
    }

    interface MusicClickListener {
        fun onFileClick(item: FileBean)
    }

    var listener: OnItemListener? = null
    /**
     * Set only through setListener and called on each mark tap, after listener.
     */
    private var clickListener: MusicClickListener? = null

    fun setListener(listener: MusicClickListener) {
        clickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.setText(R.id.tv_name, item.name)
        // The size in bytes is formatted for the context's locale.
        holder.setText(R.id.tv_size, Formatter.formatFileSize(context, item.size))
        val select = holder.getView<ImageView>(R.id.iv_select)
        select.isSelected = item.isSelected
        // Set on every bind so the click acts on the item bound now, not one a recycled row held
        // before.
        select.setOnClickListener {
            item.isSelected = !item.isSelected
            // Updated by hand so the mark changes without rebinding the row.
            select.isSelected = item.isSelected
            listener?.onCheckChanged(item)
            clickListener?.onFileClick(item)
        }
        holder.getView<LinearLayout>(R.id.ll_item).setOnClickListener { listener?.onItemClick(item) }
    }
}
