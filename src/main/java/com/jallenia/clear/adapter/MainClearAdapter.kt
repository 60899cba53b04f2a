/*
 * Binds progress rows by clearing their icon and both texts. It then hands the tips TextView to
 * the item, so other code can write progress text into it directly. The constructor is protected
 * and passes layout id 0 to the base class, so only subclasses create it.
 */
package com.jallenia.clear.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import u2.ClearProgressItem

class MainClearAdapter protected constructor() :
    BaseQuickAdapter<ClearProgressItem, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: ClearProgressItem) {
            holder.setImageResource(R.id.iv_icon, 0)
            holder.setText(R.id.tv_name, null)
            holder.setText(R.id.tv_tips, null)
            // The item keeps a reference to the view bound now; once the row is reused for another
            // item, both items point at the same TextView.
            item.tipsView = holder.getView<TextView>(R.id.tv_tips)
    }
}
