/*
 * Each day group is drawn with a four-column grid of its pictures, backed by the group's own
 * items. Selection lives on the models. A picture tap flips one item's selected. selectGroup and
 * unselectGroup set isAllSelected and every item together, then rebind the row.
 */
package com.jallenia.clear.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.model.SimilarPictureItemModel
import com.jallenia.clear.model.SimilarPictureModel
import com.jallenia.clear.ui.activity.PictureSimilarActivity
import com.whxm.memorycleanerking.R

/** One row per day group of similar pictures: title, select-all of the group, and its pictures. */
class SimilarPictureAdapter(groups: MutableList<SimilarPictureModel>, private val activity: PictureSimilarActivity) :
    BaseQuickAdapter<SimilarPictureModel, BaseViewHolder>(R.layout.item_similar_picture, groups) {

    override fun convert(holder: BaseViewHolder, item: SimilarPictureModel) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, item.selectText)
        holder.getView<ImageView>(R.id.iv_select).isSelected = item.isAllSelected
        val rcv = holder.getView<RecyclerView>(R.id.rcv)
        // A new grid adapter on every bind keeps a recycled row from showing the previous group's
        // pictures.
        rcv.layoutManager = GridLayoutManager(activity, 4)
        rcv.adapter = object : BaseQuickAdapter<SimilarPictureItemModel, BaseViewHolder>(R.layout.item_image, item.items) {
            override fun convert(holder: BaseViewHolder, item: SimilarPictureItemModel) {
                val ivImage = holder.getView<ImageView>(R.id.iv_image)
                Glide.with(ivImage).load(item.path).into(ivImage)
                holder.getView<ImageView>(R.id.iv_select).isSelected = item.selected
            }
        }.apply {
            // Flips one picture and redraws that cell only; the group's isAllSelected and its row
            // stay as they are.
            setOnItemClickListener { adapter, _, position ->
                item.items[position].selected = !item.items[position].selected
                adapter.notifyItemChanged(position)
            }
        }
    }

    fun selectGroup(position: Int) = setGroup(position, true)

    fun unselectGroup(position: Int) = setGroup(position, false)

    private fun setGroup(position: Int, selected: Boolean) {
        // The flag and the items are set together, so the group mark and every cell match after
        // the rebind.
        data[position].isAllSelected = selected
        data[position].items.forEach { it.selected = selected }
        // Rebinding the row builds a new grid adapter, which draws every cell with the new state.
        notifyItemChanged(position)
    }

    /**
     * Redraws every group, for changes made to the data outside this adapter.
     */
    fun notifyAdapter() = notifyDataSetChanged()
}
