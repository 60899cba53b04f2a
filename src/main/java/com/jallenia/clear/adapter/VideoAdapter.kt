/*
 * Binds video FileBean rows with a MediaStore thumbnail looked up by the item id, the name, a
 * formatted size and the selection state. Clicks on the select image and on the row go to listener
 * objects that receive the item and this adapter. The listener field holds the VideoActionListener
 * that VideoPageAdapter sets for each page.
 */
package com.jallenia.clear.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.text.format.Formatter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.bean.FileBean
import com.ralterix.android.tools.base.IndexedClickListener
import com.whxm.memorycleanerking.R
import app.common.AppContextStore

class VideoAdapter constructor(layout: Int = 0, appLists: MutableList<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(layout, appLists) {
    var listener: VideoActionListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, so a non-FileBean throws ClassCastException.
        item as FileBean
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val bitmap: Bitmap?
        val opt = BitmapFactory.Options()
        opt.inDither = false
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888
        // The thumbnail is fetched synchronously during binding, with item.id used as the
        // MediaStore video id. A null result clears the image, so recycled rows do not keep an old
        // thumbnail.
        bitmap = MediaStore.Video.Thumbnails.getThumbnail(
            AppContextStore.ToastContextProvider.get().contentResolver, item.id.toLong(),
            MediaStore.Images.Thumbnails.MICRO_KIND, opt
        )
        ivIcon.setImageBitmap(bitmap)
        holder.getView<TextView>(R.id.tv_name).text = item.name
        holder.getView<TextView>(R.id.tv_size).text = Formatter.formatFileSize(context, item.size)
        holder.getView<ImageView>(R.id.iv_select).isSelected = item.selected

        holder.getView<ImageView>(R.id.iv_select).setOnClickListener(
            VideoSelectListener(
                1,
                item,
                this
            )
        )
        holder.getView<LinearLayout>(R.id.ll_item).setOnClickListener(
            IndexedClickListener(
                1,
                this,
                item
            )
        )
    }

    /**
     * Callbacks for a row click and for a selection change on a video item.
     */
    interface VideoActionListener {
        fun onClicked(item: FileBean)

        fun onSelected(fileBean: FileBean)
    }
}
