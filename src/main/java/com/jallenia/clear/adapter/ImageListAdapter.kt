/*
 * Shows a grid of images loaded by path through Glide, each with a selection tick. All rows share
 * one set of request options built once per adapter. The constructor's integer argument is not
 * read in the shown code.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import app.util.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.App
import com.jallenia.clear.model.ImageListModel
import com.whxm.memorycleanerking.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ImageListAdapter(dataList: ArrayList<ImageListModel>, integer: Int?) :
    BaseQuickAdapter<ImageListModel, BaseViewHolder>(R.layout.item_image, dataList) {

    /**
     * One set of options is reused for every row: a placeholder while loading, decoding at 70 by
     * 75 dp converted with the app-wide context, center cropping, no fade, and disk caching of the
     * final resource.
     */
    private val requestOptions =
        RequestOptions().placeholder(R.mipmap.img_empty)
            .override(
                dpToPx(
                    70,
                    App.globalContext
                ), dpToPx(75, App.globalContext)
            )
            .centerCrop()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    override fun convert(holder: BaseViewHolder, item: ImageListModel) {
        holder.itemView.apply {
            val imgView = findViewById<ImageView>(R.id.iv_image)
            // Glide is tied to the view, so a new load into a reused view replaces the earlier
            // request for it.
            com.bumptech.glide.Glide.with(imgView).load(item.path)
                .apply(requestOptions)
                .into(imgView)
            // The tick only mirrors item.isSelected; nothing here changes it.
            findViewById<ImageView>(R.id.iv_select).isSelected=item.isSelected

        }

    }


}
