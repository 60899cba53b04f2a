package com.jallenia.clear.adapter

import android.view.View
import com.jallenia.clear.bean.FileBean

/** A video row's selection mark: reports the video to the page's listener. */
class VideoSelectListener(private val kind: Int, private val item: FileBean, private val adapter: VideoAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onSelected(item)
    }
}
