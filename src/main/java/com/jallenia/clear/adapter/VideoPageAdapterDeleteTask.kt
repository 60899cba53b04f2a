package com.jallenia.clear.adapter

import android.view.View
import android.view.ViewGroup
import com.jallenia.clear.bean.FileBean
import java.io.File

class VideoPageAdapterDeleteTask(
    private val pageAdapter: VideoPageAdapter,
    private val pageIndex: Int,
    private val container: ViewGroup,
    private val itemView: View
) {
    fun run() {
        val removeList: MutableList<FileBean> = ArrayList()
        // Works on a copy so removed items can leave the checked list during the loop.
        removeList.addAll(pageAdapter.checkedFiles[pageIndex])

        for (item in removeList) {
            val file = File(item.filePath)
            // Only existing regular files are deleted. A file that fails to delete keeps its row
            // and stays checked.
            if (file.exists() && file.isFile && !file.delete()) continue

            // With exactly two adapters, the page index picks one. Otherwise the first adapter is
            // always used.
            if (pageAdapter.adapters.size == 2) {
                pageAdapter.adapters[pageIndex].remove(item)
            } else {
                val index = 0
                pageAdapter.adapters[index].remove(item)
            }
            pageAdapter.checkedFiles[pageIndex].remove(item)
        }
        removeList.clear()
        pageAdapter.updateDeleteButton(container.context, itemView, pageIndex)
    }
}
