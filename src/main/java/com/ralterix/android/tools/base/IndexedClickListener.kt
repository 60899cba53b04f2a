package com.ralterix.android.tools.base

import android.view.View
import com.jallenia.clear.adapter.VideoAdapter
import com.jallenia.clear.bean.FileBean

/** A video row's tap (kind 1): reports the video to the page's listener. */
class IndexedClickListener(private val kind: Int, private val adapter: VideoAdapter, private val item: FileBean) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onClicked(item)
    }
}
