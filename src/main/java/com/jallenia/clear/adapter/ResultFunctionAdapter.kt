/*
 * Binds each ResultFunctionModel to the given layout, which needs iv_icon, tv_title, tv_tips and
 * tv_button views.
 */
package com.jallenia.clear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import model.ResultFunctionModel

/** The result page's recommended features: icon, title, description and button text. */
class ResultFunctionAdapter(layout: Int, data: MutableList<ResultFunctionModel>) :
    BaseQuickAdapter<ResultFunctionModel, BaseViewHolder>(layout, data) {

    override fun convert(holder: BaseViewHolder, item: ResultFunctionModel) {
        holder.setImageResource(R.id.iv_icon, item.icon)
        holder.setText(R.id.tv_title, item.title)
        // desc goes into the tips text.
        holder.setText(R.id.tv_tips, item.desc)
        // The button is only labelled; no click handler is set here.
        holder.setText(R.id.tv_button, item.buttonText)
    }
}
