/*
 * Lists photo albums. Each row shows a cover, name, picture count and total size, plus a nested
 * four-column grid of up to four previews built with AlbumPictureAdapter.
 */
package com.jallenia.clear.adapter

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.model.AlbumModel
import com.whxm.memorycleanerking.R
import formatter.FileSizeFormatter

class AlbumAdapter(dataList: MutableList<AlbumModel>, integer: Int?) :
    BaseQuickAdapter<AlbumModel, BaseViewHolder>(R.layout.item_album, dataList) {

    override fun convert(holder: BaseViewHolder, item: AlbumModel) {
        val ivIcon = holder.itemView.findViewById<ImageFilterView>(R.id.iv_icon)
        Glide.with(ivIcon).load(item.url).into(ivIcon)
        holder.setText(R.id.tv_name, item.name)
        val list = item.list
        holder.setText(R.id.tv_size, "${list.size}个图片")
        holder.setText(R.id.tv_album_size, FileSizeFormatter.format(2, item.size))
        val rcv = holder.itemView.findViewById<RecyclerView>(R.id.rcv)
        // A new layout manager and preview adapter are set on every bind, so a recycled row never
        // keeps the previous album's grid.
        rcv.layoutManager = GridLayoutManager(holder.itemView.context, 4)
        // The preview is capped at four pictures, one grid row: an album of 7 shows items 0 to 3
        // through a new list, while an album of 3 passes its own list directly.
        if(list.size>=5){
            val dataList:MutableList<FileBean> = ArrayList()
            dataList.add(list[0])
            dataList.add(list[1])
            dataList.add(list[2])
            dataList.add(list[3])
            rcv.adapter = AlbumPictureAdapter(dataList)

        } else{
            rcv.adapter = AlbumPictureAdapter(list)
        }
    }


}
