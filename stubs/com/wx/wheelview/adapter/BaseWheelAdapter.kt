// Stand-in for WheelView's adapter base class (com.wx.wheelview.adapter).
package com.wx.wheelview.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * Serves the last setData list, each position doubling as its item id.
 */
abstract class BaseWheelAdapter<T> : BaseAdapter() {
    protected var mList: List<T> = emptyList()

    @Suppress("UNCHECKED_CAST")
    fun setData(list: List<*>) {
        mList = list as List<T>
        notifyDataSetChanged()
    }

    override fun getCount() = mList.size
    override fun getItem(position: Int): T = mList[position]
    override fun getItemId(position: Int) = position.toLong()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = bindView(position, convertView, parent)

    protected abstract fun bindView(position: Int, convertView: View?, parent: ViewGroup): View
}
