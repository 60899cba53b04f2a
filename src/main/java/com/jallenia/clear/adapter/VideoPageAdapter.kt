/*
 * Pager adapter that builds one page for each list in pageFiles, and each page is a RecyclerView
 * backed by a VideoAdapter over that list. Per-page state sits in lists indexed by page position:
 * checkedFiles, sortTypes and sortOrders hold two entries each. Page views get listeners for
 * select-all, delete and time sorting. updateDeleteButton refreshes the select-all icon and the
 * delete button after the checks change.
 */
package com.jallenia.clear.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.util.showEmptyView
import com.jallenia.clear.bean.FileBean
import com.whxm.memorycleanerking.R
import app.common.AppContextStore

class VideoPageAdapter : PagerAdapter() {
    /**
     * An adapter is appended on every instantiateItem and is not removed in destroyItem. The
     * delete task indexes this list by page when it holds two entries and uses entry 0 otherwise.
     */
    val adapters = ArrayList<VideoAdapter>()
    var pageFiles = ArrayList<ArrayList<FileBean>>()
    val checkedFiles: ArrayList<ArrayList<FileBean>> = arrayListOf(
        arrayListOf<FileBean>(),
        arrayListOf<FileBean>()
    )

    val sortTypes: ArrayList<String> = arrayListOf("time", "time")
    val sortOrders: ArrayList<String> = arrayListOf("asc", "asc")

    init {
        arrayListOf("asc", "asc")
    }


    override fun getCount(): Int {
        return pageFiles.size
    }

    /**
     * instantiateItem returns the page view itself as the key, so a direct comparison is enough.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(container.context).inflate(R.layout.page_video, null)
        val adapter =
            VideoAdapter(R.layout.item_video, pageFiles.get(position) as MutableList<Any>)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setLayoutManager(LinearLayoutManager(container.context))
        recyclerView.setAdapter(adapter)
        adapters.add(adapter)
        view.findViewById<RelativeLayout>(R.id.rl_content).visibility = View.VISIBLE

        adapter.listener = VideoPageActionListener(position, view, container, this)
        // An empty page gets the empty view and hides its header.
        if (pageFiles.get(position).size <= 0) {
            showEmptyView(
                AppContextStore.ToastContextProvider.get(),
                adapter,
                17,
                R.mipmap.img_empty,
                "没有发现相关内容哦~"
            )
            view.findViewById<ConstraintLayout>(R.id.cl_header).visibility = View.GONE
        }
        container.addView(view)


        // 回调执行
        view.findViewById<ImageView>(R.id.iv_all_selected).setOnClickListener(
            VideoPageSelectAllListener(
                position,
                view,
                container,
                this
            )
        )

        view.findViewById<TextView>(R.id.tv_del_btn)
            .setOnClickListener(VideoPageDeleteListener(position, view, container, this))
        view.findViewById<LinearLayout>(R.id.ll_time_sort).setOnClickListener(
            VideoPageSortListener(view, this, position)
        )

        return view
    }

    /**
     * Reads both checkedFiles and pageFiles for the page, so it must run after both have changed.
     * For example, two checked files of 1000 and 2000 bytes give allSize 3000, and the label
     * becomes "清理" followed by 3000 bytes formatted for the context's locale, on the green
     * background.
     */
    fun updateDeleteButton(context: Context, view: View, position: Int) {
        val tv_del_btn = view.findViewById<TextView>(R.id.tv_del_btn)
        val currentList = checkedFiles[position]
        // Only counts are compared. An empty page with nothing checked gives 0 == 0, so the
        // select-all icon shows as selected.
        val isSelectAll = pageFiles[position].size == currentList.size
        view.findViewById<ImageView>(R.id.iv_all_selected).isSelected = isSelectAll
        if (pageFiles[position].size <= 0) {
            view.findViewById<RelativeLayout>(R.id.rl_content).visibility = View.GONE
        }
        if (currentList.size <= 0) {
            tv_del_btn.text = "清理"
            tv_del_btn.setBackgroundResource(R.drawable.shape_button_grey)
        } else {
            var allSize: Long = 0
            for (fileBean in currentList) {
                allSize += fileBean.size
            }
            tv_del_btn.text =
                "清理" + Formatter.formatFileSize(context, allSize)
            tv_del_btn.setBackgroundResource(R.drawable.shape_green_stoke)
        }
    }
}
