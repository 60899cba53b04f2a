package com.jallenia.clear.adapter

import android.widget.ImageView
import b1.h_2
import app.util.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.App
import com.jallenia.clear.model.CommonLocationModel
import com.whxm.memorycleanerking.R
import f3.DateFormatUtil
import l0.l_2

class ImageLocationListAdapter(dataList: ArrayList<CommonLocationModel>) :
    BaseQuickAdapter<CommonLocationModel, BaseViewHolder>(R.layout.item_location_image, dataList) {
    /**
     * Shared by all rows; images are requested at 100 × 100 dp converted to pixels.
     */
    private val options =
        h_2().i(R.mipmap.img_empty).m(
            dpToPx(
                100, App.
            globalContext), dpToPx(100, App.globalContext)).
            c().j().b().f(l_2.d)

    override fun convert(holder: BaseViewHolder, item: CommonLocationModel) {
        holder.itemView.apply {
            val imgView = findViewById<ImageView>(R.id.iv_image)
            com.bumptech.glide.b_2.g(imgView).n(item.path)
                .a(options)
                .C(imgView)
            val imgSelect=findViewById<ImageView>(R.id.iv_select)
            imgSelect.isSelected=item.isSelected
            // timeStr holds the month and day, and dateStr holds the clock time.
            val timeStr= DateFormatUtil.formatDate(item.time,"MM月dd日")
            val dateStr= DateFormatUtil.formatDate(item.time,"HH:mm")
            holder.setText(R.id.tv_date,timeStr)
            holder.setText(R.id.tv_location,item.location)
            holder.setText(R.id.tv_time,dateStr)



        }

    }


}
