/*
 * Video counterpart of the image file grid. Thumbnails are loaded by Glide from each video's path,
 * and tapping the row or its marker toggles selection on the FileBean and reports the item to the
 * listener. Selection is kept on the items, so a bind only reflects it.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.App
import com.jallenia.clear.bean.FileBean
import com.whxm.memorycleanerking.R
import app.util.dp2px
import java.util.concurrent.CopyOnWriteArrayList
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AllVideoFileAdapter(data: CopyOnWriteArrayList<FileBean>?) :
    BaseQuickAdapter<FileBean, BaseViewHolder>(
        R.layout.item_all_file_video, data
    ) {

    public var listener: VideoFileClickListener? = null
    /**
     * Same options as the image grid: 75 dp square, center-cropped, disk-cached after the
     * transformation.
     */
    val glideOptions = RequestOptions()
        .placeholder(R.mipmap.img_empty) // 设置默认图片
        .override(
            dp2px(75, App.context),
            dp2px(75, App.context)
        ).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /**
     * A row whose path is empty has its thumbnail and click handlers cleared, so a recycled holder
     * keeps nothing from its previous item.
     */
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val iv_video = holder.itemView.findViewById<ImageView>(R.id.iv_file)
        if (item.path.length != 0) {
            val requestManager = Glide.with(iv_video)
            // The options are applied to this request only.
            requestManager.load(item.path).apply(glideOptions).into(iv_video)
            val view = holder.itemView.findViewById<ImageView>(R.id.iv_select)
            // Applied again on each bind so a recycled holder shows this item's selection, not the
            // last item's.
            view.setSelected(item.selected)
            // A tap on the marker and a tap on the row do the same thing; the listener gets the
            // item after its flag is flipped, and with no listener set only the flip happens.
            holder.getView<ImageView>(R.id.iv_select).setOnClickListener {
                item.isSelected = !item.isSelected
                view.isSelected = item.isSelected
                if (listener != null) {
                    listener!!.onFileClick(item)
                }
            }
            holder.itemView.setOnClickListener {
                item.isSelected = !item.isSelected
                view.isSelected = item.isSelected
                if (listener != null) {
                    listener!!.onFileClick(item)
                }
            }
        } else {
            // Cancels any pending load, so a late result for the holder's previous item cannot
            // appear in this row.
            Glide.with(iv_video).clear(iv_video)
            holder.getView<ImageView>(R.id.iv_select).setOnClickListener(null)
            holder.itemView.setOnClickListener(null)
        }
    }

    /**
     * Unlike the image grid's listener, this callback declares a nullable file, though convert
     * always passes its non-null item.
     */
    interface VideoFileClickListener {
        fun onFileClick(file: FileBean?)
    }
}
