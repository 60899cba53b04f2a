/*
 * Shows picture thumbnails as 70 dp rounded squares, with the selection marker hidden.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import app.util.dpToPx
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.App
import com.jallenia.clear.bean.FileBean
import com.whxm.memorycleanerking.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class AlbumPictureAdapter(dataList: MutableList<FileBean>) : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_image, dataList) {


    /**
     * Built once per adapter and shared by every bind. Images are center-cropped before the 50 px
     * corner rounding and decoded at 70 dp converted to pixels. They are cached on disk in that
     * transformed form, so later loads skip decoding and transforming.
     */
    val requestOptions = RequestOptions()
        .transform(CenterCrop(), RoundedCorners(50))
        .placeholder(R.mipmap.img_empty) // 设置默认图片
        .override(
            dpToPx(70, App.context),
            dpToPx(70, App.context)
        )
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)


    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val ivImage = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        Glide.with(ivImage)
            .load(item.path)
            .apply(requestOptions)
            .into(ivImage)
        // The marker from the item layout is hidden on every row here.
        holder.setVisible(R.id.iv_select, false)
    }

}
