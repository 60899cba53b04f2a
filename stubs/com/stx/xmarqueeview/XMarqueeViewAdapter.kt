// Stand-in for XMarqueeView's adapter base class (com.stx.xmarqueeview).
package com.stx.xmarqueeview

import android.view.View

abstract class XMarqueeViewAdapter<T>(protected var mDatas: List<T>) {
    internal var onDataChanged: (() -> Unit)? = null

    abstract fun onCreateView(parent: XMarqueeView): View
    abstract fun onBindView(parent: View, view: View, position: Int)
    open fun getItemCount() = mDatas.size

    fun setData(datas: List<T>) {
        mDatas = datas
        notifyDataChanged()
    }

    /** The marquee view rebuilds its items from the data. */
    fun notifyDataChanged() {
        onDataChanged?.invoke()
    }
}
