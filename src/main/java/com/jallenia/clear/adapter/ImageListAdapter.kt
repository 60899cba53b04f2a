package com.jallenia.clear.adapter

import android.widget.ImageView
import b1.h_2
import app.util.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.App
import com.jallenia.clear.model.ImageListModel
import com.whxm.memorycleanerking.R
import l0.l_2

class ImageListAdapter(dataList: ArrayList<ImageListModel>, integer: Int?) :
    BaseQuickAdapter<ImageListModel, BaseViewHolder>(R.layout.item_image, dataList) {

    /**
     * Built once per adapter, so every bind reuses the same options and the 70 × 75 dp size
     * converted to pixels.
     */
    private val requestOptions =
        h_2().i(R.mipmap.img_empty)
            .m(
                dpToPx(
                    70,
                    App.globalContext
                ), dpToPx(75, App.globalContext)
            )
            .c()
            .j()
            .b()
            .f(l_2.d)

    override fun convert(holder: BaseViewHolder, item: ImageListModel) {
        holder.itemView.apply {
            val imgView = findViewById<ImageView>(R.id.iv_image)
            com.bumptech.glide.b_2.g(imgView).n(item.path)
                .a(requestOptions)
                .C(imgView)
            // Selection is shown through the selected state of the check view.
            findViewById<ImageView>(R.id.iv_select).isSelected=item.isSelected

        }

    }


}
