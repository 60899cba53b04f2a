/*
 * Shows images or short videos as a four-column grid grouped by FileListBuilder, with per-item and
 * select-all marking through FileItem.isDelete. The "type" extra picks the title and the data
 * source: "image" uses the "IMAGE_KEY" cache and every other value the "MP4_KEY" cache. A
 * "position" extra switches the source to an album's files stored in AppPrefs. The delete button
 * is handed to ActionClickListener with this activity and 7.
 */
package com.jallenia.clear.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.MediaListAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityImageList2Binding
import com.jallenia.clear.model.AlbumModel
import com.jallenia.clear.view.decoration.DefaultDecoration
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import app.util.FileCacheManager
import app.util.FileListBuilder
import app.callback.ActionClickListener
import model.FileItem
import json.getGson
import prefs.AppPrefs
import recycler.setupDefaults
import java.util.concurrent.CopyOnWriteArrayList
import app.ad2.AdLoaders

/**
 * 短视频 & 图片 清理页面
 */
class ImageListActivity2 : BaseAdActivity<BaseViewModel<*>, ActivityImageList2Binding>() {
    // 图片/视频 列表
    val imageFiles: CopyOnWriteArrayList<FileBean> =
        FileCacheManager.getInstance().getCachedList("IMAGE_KEY")
    val videoFiles: CopyOnWriteArrayList<FileBean> =
        FileCacheManager.getInstance().getCachedList("MP4_KEY")

    // 页面入口 类型
    var mediaType: String? = null
    lateinit var mAdapter: MediaListAdapter

    override fun getLayoutId(): Int = R.layout.activity_image_list2

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        mediaType = intent.getStringExtra("type") // 页面类型
        // Any type other than "image", including none, is treated as video, both here and when the
        // data is chosen below.
        if (mediaType == "image") {
            findViewById<TextView>(R.id.tv_title).text = "图片清理"
        } else {
            findViewById<TextView>(R.id.tv_title).text = "短视频清理"
        }

        // item 根据类型渲染
        mAdapter = MediaListAdapter()
        // 设置 RecyclerView
        mBinding.recyclerView.apply {
            setupDefaults()
            layoutManager = GridLayoutManager(this@ImageListActivity2, 4)
            val dividerDecoration = DefaultDecoration(context).apply {
                setDivider(10, true)
            }
            addItemDecoration(dividerDecoration)
            adapter = this@ImageListActivity2.mAdapter
        }
        // 设置网格跨度
        mAdapter.setGridSpanSizeLookup(GridSpanSizeLookup { _, _, _ -> 1 })
        // 设置点击事件
        mAdapter.addChildClickViewIds(R.id.iv_select, R.id.iv_image)
        // iv_image is registered, but only iv_select changes state; either click redraws the whole
        // grid.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val media = adapter.getItem(position) as FileItem

            when (view.id) {
                R.id.iv_select -> {
                    media.isDelete = !media.isDelete
                }
            }
            adapter.notifyDataSetChanged()
        }

        mBinding.tvDelete.setOnClickListener(ActionClickListener(this, 7))

        // 全选
        mBinding.ivSelectAll.setOnClickListener {
            // The header icon's isSelected is the select-all state and is copied to every item's
            // isDelete. Single-item toggles do not update the icon.
            mBinding.ivSelectAll.isSelected = !mBinding.ivSelectAll.isSelected
            mAdapter.data.forEach { mediaData ->
                mediaData.isDelete = mBinding.ivSelectAll.isSelected
            }
            mAdapter.notifyDataSetChanged()
        }

        // Any exception while parsing or grouping is caught and printed, and the list is then not
        // set, so the empty-state check below works from whatever data the adapter already holds.
        try {
            // 数据: an album row hands its files under "imageList" with its "position"; the
            // other entries hand no position and list every indexed file.
            val album = if (intent.hasExtra("position")) getGson().fromJson(AppPrefs.getString("imageList", ""), AlbumModel::class.java).files else null
            if (mediaType == "image") {
                // reversed() builds a reversed copy, so the cached list keeps its own order, and
                // the album, when present, takes priority over the cache.
                mAdapter.setList(FileListBuilder.buildGroupedItems((album ?: imageFiles).reversed()))
            } else {
                mAdapter.setList(FileListBuilder.buildGroupedItems((album ?: videoFiles).reversed()))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Checked once after loading, so later deletes or selection changes do not update llEmpty
        // here.
        mBinding.llEmpty.visibility = if (mAdapter.data.size == 0) View.VISIBLE else View.GONE

        // 插屏广告
        AdLoaders.loadInterstitialAd(this)

        // 返回按钮
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
