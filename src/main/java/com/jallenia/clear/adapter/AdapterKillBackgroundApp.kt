/*
 * Binds each background app as just its icon; the selection marker is hidden on every row.
 */
package com.jallenia.clear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.KillBackgroundAppItem

class AdapterKillBackgroundApp(layoutResId: Int, data: MutableList<KillBackgroundAppItem>?) :
    BaseQuickAdapter<KillBackgroundAppItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: KillBackgroundAppItem) {
        holder.setImageDrawable(R.id.appIcon, item.icon)
        holder.setVisible(R.id.iv_select, false)
    }
}
