package com.jallenia.clear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.BatteryRankItem

/** Rows of the usage rank: icon, label and usage, with the share of the longest usage (totalSize). */
class BatteryRankAdapter(layoutId: Int, list: MutableList<BatteryRankItem>) :
    BaseQuickAdapter<BatteryRankItem, BaseViewHolder>(layoutId, list) {

    var totalSize = 1L

    override fun convert(holder: BaseViewHolder, item: BatteryRankItem) {
        runCatching { holder.setImageDrawable(R.id.iv_icon, context.packageManager.getApplicationIcon(item.packageName)) }
        holder.setText(R.id.tv_name, item.name + "\n" + item.lastUsed)
        holder.setText(R.id.tv_percent, item.usageText + " " + item.usageTime * 100 / totalSize.coerceAtLeast(1) + "%")
    }
}
