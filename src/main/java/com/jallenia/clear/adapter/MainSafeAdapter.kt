/*
 * Binds safety entries to rows that show the icon, title, tips and function text. When the app's
 * package name equals one fixed value, two specific tip texts are drawn in a fixed highlight
 * color, and every other tip is set back to the view's original colors. Subclasses create the
 * adapter through the protected constructor.
 */
package com.jallenia.clear.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.ItemModel

/**
 * Main页面  安全防护 使用
 */
class MainSafeAdapter protected constructor() :
    BaseQuickAdapter<ItemModel, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: ItemModel) {
        holder.setImageResource(R.id.iv_icon,item.icon)
        holder.setText(R.id.tv_title,item.title)
        val tips = item.tips
        holder.setText(R.id.tv_tips, tips)
        holder.setText(R.id.tv_function, item.function)
        val tipsView = holder.getView<TextView>(R.id.tv_tips)
        // The layout's original colors are saved in the view's tag, keyed by tv_tips, on the first
        // bind, before any highlight is applied. Later binds read them back, so a reused view that
        // was highlighted can be restored.
        val defaultTipsColors = (tipsView.getTag(R.id.tv_tips) as? ColorStateList)
            ?: tipsView.textColors.also { tipsView.setTag(R.id.tv_tips, it) }
        // In any other package the colors are never touched here.
        if (context.packageName == "com.csxx.cleanmaster") {
            // Only these two exact strings get the highlight; any other text, even one that is
            // close, gets the saved colors.
            if (tips == "释放更多空间"
                || tips == "缓解手机发热"
            ) {
                holder.setTextColor(R.id.tv_tips, Color.parseColor("#FF4A58"))
            } else {
                tipsView.setTextColor(defaultTipsColors)
            }
        }
    }
}
