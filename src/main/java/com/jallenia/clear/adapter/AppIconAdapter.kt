package com.jallenia.clear.adapter

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.FileItem

class AppIconAdapter(layoutResId: Int, data: MutableList<FileItem>?) :
    BaseQuickAdapter<FileItem, BaseViewHolder>(layoutResId, data) {

    private var animating = false
    private var showSelect = true

    /** While animating, the first icon moves to the end every 100 ms, so the row flows. */
    private val flowStep = object : Runnable {
        override fun run() {
            val rv = recyclerViewOrNull ?: return
            val icons = this@AppIconAdapter.data
            if (!animating || icons.size < 2) return
            icons.add(icons.removeAt(0))
            notifyItemMoved(0, icons.size - 1)
            rv.postDelayed(this, 100)
        }
    }

    /**
     * The icon is loaded straight from item.path. The selection marker shows in the normal mode
     * and hides while the icons flow.
     */
    override fun convert(holder: BaseViewHolder, item: FileItem) {
        val view = holder.itemView.findViewById<ImageView>(R.id.appIcon)
        holder.setVisible(R.id.iv_select, showSelect)
        Glide.with(view).load(item.path).into(view)
    }

    fun isAnimating() = animating

    fun startAnimation() {
        animating = true
        recyclerViewOrNull?.post(flowStep)
    }

    /** normal true stops the flow and shows the markers again; false is the flowing mode. */
    fun updateAdapterWithMode(activity: Activity, normal: Boolean) {
        showSelect = normal
        if (normal) animating = false
        activity.runOnUiThread { notifyDataSetChanged() }
    }


}
