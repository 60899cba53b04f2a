package com.jallenia.clear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.clear.ui.activity.CommonSmsListActivity
import com.whxm.memorycleanerking.R
import model.SmsGroup

/**
 * One row per sender: address, "N条" selection text, the newest message (all of them when the row
 * is switched open) and the select box.
 */
class SimilarSmsAdapter(groups: MutableList<SmsGroup>, private val activity: CommonSmsListActivity) :
    BaseQuickAdapter<SmsGroup, BaseViewHolder>(R.layout.item_sms_common_group, groups) {

    override fun convert(holder: BaseViewHolder, item: SmsGroup) {
        holder.setText(R.id.tv_title, item.address)
        holder.setText(R.id.tv_count, item.countText)
        val shown = if (item.isSwitchOn) item.children else item.children.take(1)
        holder.setText(R.id.tv_content, shown.joinToString("\n") { it.body })
        holder.getView<android.view.View>(R.id.iv_select).isSelected = item.isSelected
        holder.getView<android.view.View>(R.id.iv_switch).isSelected = item.isSwitchOn
    }

    /** Selects every message of the group at position. */
    fun selectGroup(position: Int) = setGroup(position, true)

    fun unselectGroup(position: Int) = setGroup(position, false)

    fun deselectGroup(position: Int) = setGroup(position, false)

    private fun setGroup(position: Int, selected: Boolean) {
        data[position].children.forEach { it.selected = selected }
        notifyItemChanged(position)
    }
}
