/*
 * Binds the photos of one location group into a grid. Each cell loads its image by path, keeps a
 * tick in sync with the item's flag and opens the file on tap. Tick changes are reported through
 * listener with the parent row's index given at construction. The parent adapter builds one of
 * these per bound group and copies its listener into it.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.model.CommonLocationModel
import com.whxm.memorycleanerking.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util.FileUtils

/**
 * position is the index of the parent row that owns this grid; it is passed back unchanged in
 * every callback.
 */
class ImageLocationChildAdapter(val position: Int, list: ArrayList<CommonLocationModel>?) :
    BaseQuickAdapter<CommonLocationModel, BaseViewHolder>(R.layout.item_all_file_image, list) {
    /**
     * Unlike the list adapters, no fixed decode size is set, so the image is sized to the cell
     * view.
     */
    private val options = RequestOptions().placeholder(R.mipmap.img_empty).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    override fun convert(holder: BaseViewHolder, item: CommonLocationModel) {
        val iv_file = holder.itemView.findViewById<ImageView>(R.id.iv_file)
        val imagePath = item.path
        // An empty path shows the placeholder, keeps the item's selection state and binds neither
        // click listener.
        if (imagePath.isEmpty()) {
            // Any pending or earlier load into this reused view is cancelled, so an old image
            // cannot appear over the placeholder.
            com.bumptech.glide.Glide.with(iv_file).clear(iv_file)
            iv_file.setImageResource(R.mipmap.img_empty)
            holder.itemView.findViewById<ImageView>(R.id.iv_select).apply {
                isSelected = item.isSelected
                // Listeners are cleared, not left as they were, because a reused cell may still
                // hold handlers bound for a different photo.
                setOnClickListener(null)
            }
            holder.itemView.setOnClickListener(null)
            return
        }
        val requestManager = com.bumptech.glide.Glide.with(iv_file)
        requestManager.load(imagePath).apply(options).into(iv_file)

        holder.itemView.findViewById<ImageView>(R.id.iv_select).isSelected = item.isSelected

        // Ticking a photo flips its selection and tells the parent row's listener (its row, then
        // the photo's place in it); tapping the photo opens it.
        holder.getView<ImageView>(R.id.iv_select).setOnClickListener {
            // The flag is flipped on the model itself, so the parent's data sees the change
            // without a rebind.
            item.isSelected = !item.isSelected
            it.isSelected = item.isSelected
            // holder.layoutPosition is read at click time, so it gives the cell's current place in
            // the grid.
            listener?.onPhotoClick(position, holder.layoutPosition)
        }
        // The tap uses the adapter's context and the item's path as they are when the tap happens.
        holder.itemView.setOnClickListener { FileUtils.openFile(context, item.path) }

    }

    interface ChildImageListener {
        fun onPhotoClick(provincePosition: Int, cityPosition: Int)
    }

    /**
     * This is null until set by the parent; ticks still flip the flag when it is null, but nobody
     * is told.
     */
    var listener: ChildImageListener? = null
}
