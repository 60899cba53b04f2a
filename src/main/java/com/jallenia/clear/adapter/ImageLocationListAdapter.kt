/*
 * Binds located photos to rows that show a fixed-size thumbnail, a selection tick, a month-day
 * date, the location text and an hour-minute time. Both texts come from the same item timestamp.
 * Image options are built once and shared by all rows.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import app.util.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.App
import com.jallenia.clear.model.CommonLocationModel
import com.whxm.memorycleanerking.R
import app.util.DateFormatUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ImageLocationListAdapter(dataList: ArrayList<CommonLocationModel>) :
    BaseQuickAdapter<CommonLocationModel, BaseViewHolder>(R.layout.item_location_image, dataList) {
    /**
     * Thumbnails are decoded at 100 by 100 dp, converted with the app-wide context, and
     * center-cropped, with no fade and with disk caching of the final resource.
     */
    private val options =
        RequestOptions().placeholder(R.mipmap.img_empty).override(
            dpToPx(
                100, App.
            globalContext), dpToPx(100, App.globalContext)).
            centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    override fun convert(holder: BaseViewHolder, item: CommonLocationModel) {
        holder.itemView.apply {
            val imgView = findViewById<ImageView>(R.id.iv_image)
            // The load is tied to the view, so rebinding a reused row replaces its earlier
            // request.
            com.bumptech.glide.Glide.with(imgView).load(item.path)
                .apply(options)
                .into(imgView)
            val imgSelect=findViewById<ImageView>(R.id.iv_select)
            // The tick only mirrors the model; this adapter sets no click handling.
            imgSelect.isSelected=item.isSelected
            // One timestamp gives two labels, a month-and-day date and an hour-and-minute time,
            // placed in tv_date and tv_time.
            val timeStr= DateFormatUtil.formatDate(item.time,"MM月dd日")
            val dateStr= DateFormatUtil.formatDate(item.time,"HH:mm")
            holder.setText(R.id.tv_date,timeStr)
            holder.setText(R.id.tv_location,item.location)
            holder.setText(R.id.tv_time,dateStr)



        }

    }


}
