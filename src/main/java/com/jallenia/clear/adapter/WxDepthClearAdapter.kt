/*
 * Binds ClearItem rows with an icon, a title and a formatted size. It highlights sizes above zero
 * and replaces a zero size with the "未发现" label.
 */
package com.jallenia.clear.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import formatter.FileSizeFormatter
import model.ClearItem

class WxDepthClearAdapter protected constructor() :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_usable_clear_layout) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as ClearItem
        holder.setImageResource(R.id.item_iv_ico, item.icon)
        holder.setText(R.id.item_tv_title, item.title)

        holder.setText(
            R.id.tv_select_size, FileSizeFormatter.format(2, item.size)
        )

        val sizeView = holder.getView<TextView>(R.id.tv_select_size)
        // The first bind stores the view's original text colours in its tag, so a later bind of a
        // recycled row can restore them after the row was shown in orange.
        val defaultColors = (sizeView.tag as? ColorStateList) ?: sizeView.textColors.also { sizeView.tag = it }
        // Zero or negative sizes restore the default colour and overwrite the formatted size set
        // above.
        if (item.size > 0) {
            holder.setTextColor(R.id.tv_select_size, Color.parseColor("#FC802D"))
        } else {
            sizeView.setTextColor(defaultColors)
            holder.setText(
                R.id.tv_select_size,
                "未发现"
            )
        }
    }
}
