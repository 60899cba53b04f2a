/*
 * Image grid for a file browser where tapping the row or its marker toggles the item's selection
 * and reports the item to the listener. Selection state lives on each FileBean, so it survives
 * recycling and is applied again on every bind. The adapter itself holds only the listener and the
 * shared load options.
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

class AllImageFileAdapter(data: CopyOnWriteArrayList<FileBean>?) :
    BaseQuickAdapter<FileBean, BaseViewHolder>(
        R.layout.item_all_file_image, data
    ) {

    public var listener: ImageFileClickListener? = null
    /**
     * Shared by every row: thumbnails are decoded at 75 dp square, center-cropped, and cached on
     * disk after the transformation.
     */
    val glideOptions = RequestOptions()
        .placeholder(R.mipmap.img_empty) // 设置默认图片
        .override(
            dp2px(75, App.context),
            dp2px(75, App.context)
        ).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /**
     * A row whose path is empty shows the default image and has no click handlers.
     */
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val iv_image = holder.itemView.findViewById<ImageView>(R.id.iv_file)
        if (item.path.length != 0) {
            val requestManager = Glide.with(iv_image)
            // The options are applied to this request only.
            requestManager.load(item.path).apply(glideOptions).into(iv_image)
            val view = holder.itemView.findViewById<ImageView>(R.id.iv_select)
            // Restored from the item on every bind because a recycled holder still shows the
            // previous row's marker state.
            view.setSelected(item.selected)
            // Both handlers flip the same flag, so a tap on the marker and a tap elsewhere on the
            // row behave alike; the listener sees the item after the flip.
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
            // Cancelling the holder's pending request keeps a late load for its previous item from
            // overwriting the default image.
            Glide.with(iv_image).clear(iv_image)
            iv_image.setImageResource(R.mipmap.img_empty)
            holder.getView<ImageView>(R.id.iv_select).setOnClickListener(null)
            holder.itemView.setOnClickListener(null)
        }
    }

    /**
     * The public listener property already generates a JVM setter named setListener, so the rename
     * avoids a signature clash; Java callers use attachListener while Kotlin still calls
     * setListener.
     */
    @JvmName("attachListener")
    fun setListener(listener: ImageFileClickListener) {
        this.listener = listener
    }

    interface ImageFileClickListener {
        fun onFileClick(file: FileBean)
    }
}
