/*
 * Binds document files to rows that show an icon chosen by extension, a shortened name, the
 * formatted size and the date. Ticking the select box calls listener.onItemSelect directly. A tap
 * on the row goes to DocumentItemClickListener. The listener is a plain property, so it must be
 * assigned for ticks to report anything.
 */
package com.jallenia.clear.adapter

import android.text.format.Formatter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.bean.FileBean
import com.ralterix.android.tools.redenvelope.DocumentItemClickListener
import com.whxm.memorycleanerking.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class DocumentAdapter(list: CopyOnWriteArrayList<FileBean>?) : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_document,list) {
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.getView<TextView>(R.id.tv_name).text = item.name
        // Matching against a lowercased copy makes the extension test case-insensitive; for
        // example, "REPORT.PDF" gets the PDF icon.
        val lowerCase = item.name.lowercase(Locale.ROOT)
        holder.getView<ImageView>(R.id.iv_icon).setImageResource(
            if (lowerCase.endsWith(".txt")) {
                R.mipmap.icon_txt
            } else if (lowerCase.endsWith(".doc") || lowerCase.endsWith(".docx")) {
                R.mipmap.icon_word
            } else if (lowerCase.endsWith(".xls") || lowerCase.endsWith(".xlsx")) {
                R.mipmap.icon_xls
            } else if (lowerCase.endsWith(".ppt") || lowerCase.endsWith(".pptx")) {
                R.mipmap.icon_ppt
            } else if (lowerCase.endsWith(".pdf")) {
                R.mipmap.icon_pdf
            } else {
                // Unknown extensions fall back to the Word icon.
                R.mipmap.icon_word
            }
        )

        // Names longer than 8 characters become the first 7 plus "..."; for example,
        // "holiday_notes.txt" shows as "holiday...". A name of exactly 8 characters is shown
        // whole.
        if (item.name.length > 8) {
            holder.getView<TextView>(R.id.tv_name).text =
                item.name.substring(0, 7) + "..."
        }

        // The byte count is turned into a readable size using the platform formatter and this
        // adapter's context.
        holder.getView<TextView>(R.id.tv_size).text = Formatter.formatFileSize(context,item.size)

        // item.time is read as epoch milliseconds and shown as year-month-day in the device
        // locale; a new formatter is built on each bind.
        holder.getView<TextView>(R.id.tv_time).text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(item.time))

        // The tick's look is driven by the view's selected state, not by an image swap.
        holder.getView<ImageView>(R.id.iv_select).isSelected= item.isSelected

        // With no listener set, a tick does nothing; the item's flag is not changed here.
        holder.getView<ImageView>(R.id.iv_select).setOnClickListener { listener?.onItemSelect(item) }

        // The row click is handed a fixed 2, this adapter and the item.
        holder.getView<LinearLayout>(R.id.ll_item).setOnClickListener(DocumentItemClickListener(2, this, item))


    }

    /**
     * This is the callback contract for hosts of this adapter; onItemSelect is the method called
     * from the tick.
     */
    interface DocumentItemListener {

        fun onItemClick(info: FileBean)

        fun onItemSelect(info: FileBean)
    }

    var listener: DocumentItemListener? = null
}
