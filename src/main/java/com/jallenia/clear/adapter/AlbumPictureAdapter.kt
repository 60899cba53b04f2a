package com.jallenia.clear.adapter

import android.widget.ImageView
import app.util.dpToPx
import b1.h_2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.App
import com.jallenia.clear.bean.FileBean
import com.whxm.memorycleanerking.R
import l0.l_2
import s0.y_2

class AlbumPictureAdapter(dataList: MutableList<FileBean>) : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_image, dataList) {


    /**
     * Built once per adapter and reused for every row. The target size is 70dp square, converted
     * to pixels through App.context.
     */
    val requestOptions = h_2()
        .u(y_2(50), true)
        .i(R.mipmap.img_empty) // 设置默认图片
        .m(
            dpToPx(70, App.context),
            dpToPx(70, App.context)
        ).c()
        .j()
        .b()
        .f(l_2.d)


    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val ivImage = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        Glide.with(ivImage)
            .load(item.path)
            .apply(requestOptions)
            .into(ivImage)
        // Previews never show the selection marker.
        holder.setVisible(R.id.iv_select, false)
    }

}
