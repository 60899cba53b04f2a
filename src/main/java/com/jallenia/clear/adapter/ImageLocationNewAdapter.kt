/*
 * Binds groups of located photos, one row per group. Each row shows the group's date, location and
 * time taken from its first photo, above a four-column grid served by a new
 * ImageLocationChildAdapter. The row's index and this adapter's listener go to the child, so a
 * tick in any grid reports both the group row and the photo's cell.
 */
package com.jallenia.clear.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.model.CommonLocationItemModel
import com.jallenia.clear.model.CommonLocationModel
import com.whxm.memorycleanerking.R
import app.util.DateFormatUtil

/**
 * position is passed to the base class as its layout resource id.
 */
class ImageLocationNewAdapter(position: Int, list: MutableList<CommonLocationItemModel>?) :
    BaseQuickAdapter<CommonLocationItemModel, BaseViewHolder>(position, list) {

    override fun convert(holder: BaseViewHolder, item: CommonLocationItemModel) {
        holder.itemView.apply {
            val list = item.list
            // Empty groups show blank labels and no grid; otherwise the first image's time and
            // location label the whole group.
            if (list.isNotEmpty()) {
                // The first photo stands for the whole group; later photos' times and locations
                // are not shown.
                val imgItem=list[0]
                val timeStr= DateFormatUtil.formatDate(imgItem.time,"MM月dd日")
                val dateStr= DateFormatUtil.formatDate(imgItem.time,"HH:mm")
                holder.setText(R.id.tv_date,timeStr)
                holder.setText(R.id.tv_location,imgItem.location)
                holder.setText(R.id.tv_time,dateStr)
                val recyclerView = findViewById<RecyclerView>(R.id.rcv_picture)
                // A fresh child adapter is built on every bind. The list is cast to ArrayList, so
                // a group holding any other list type throws here. holder.layoutPosition is
                // captured now as the parent index the child will report.
                val adapter = ImageLocationChildAdapter(holder.layoutPosition, list as ArrayList<CommonLocationModel>)
                // The listener is copied at bind time, so it must be set before rows bind; a later
                // change does not reach grids already bound.
                if(listener!=null) {
                    adapter.listener = listener
                }

                recyclerView.adapter = adapter
                // The grid always has 4 columns and gets a new layout manager on each bind.
                val layoutManager = GridLayoutManager(this@ImageLocationNewAdapter.context, 4)
                recyclerView.layoutManager = layoutManager

            } else {
                holder.setText(R.id.tv_date, "")
                holder.setText(R.id.tv_location, "")
                holder.setText(R.id.tv_time, "")
                // Removing the adapter clears any grid left from the group this reused row showed
                // before.
                findViewById<RecyclerView>(R.id.rcv_picture).adapter = null
            }
        }
    }

    /**
     * This is shared with every child grid created after it is set.
     */
    var listener: ImageLocationChildAdapter.ChildImageListener? = null
}
