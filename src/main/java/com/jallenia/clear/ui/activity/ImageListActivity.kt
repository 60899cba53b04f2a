/*
 * Shows one album's files in a four-column grid, read from an AlbumModel stored as JSON under
 * "imageList", with per-item selection, select-all and removal from the list. The FileBean list
 * imageItems is the source. imageItems2 holds ImageListModel rows built from it off the main
 * thread and is the list shown by ImageListAdapter. Delete keeps both lists in step by path, and
 * mediaType from the intent only picks the title.
 */
package com.jallenia.clear.ui.activity

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.ImageListAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityImageListBinding
import com.jallenia.clear.model.AlbumModel
import com.jallenia.clear.model.ImageListModel
import androidx.lifecycle.lifecycleScope
import com.jallenia.clear.util.CustomDecoration
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import json.getGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPrefs

class ImageListActivity : BaseAdActivity<BaseViewModel<*>, ActivityImageListBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_image_list

    // imageItems：原始图片列表；imageItems2：适配器显示的列表
    val imageItems = ArrayList<FileBean>()
    val imageItems2 = ArrayList<ImageListModel>()

    val selectedPositions = ArrayList<Int>()

    // The names ImageListLoadJob and the list listeners use.
    val albumImages get() = imageItems
    val displayItems get() = imageItems2
    val selectedItems get() = selectedPositions
    lateinit var mAdapter: ImageListAdapter
    /**
     * Read from the intent's "type" extra in initView, and only "video" and "image" change the
     * title.
     */
    var mediaType: String? = null
    /**
     * Set from the intent's "position" extra, or -1 when it is absent, at the end of initView. It
     * is replaced by the row index when an image is tapped.
     */
    var position = 0

    override fun initView() {
        // 设置状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // 直接通过 findViewById 获取状态栏 Spacer 并设置高度
        val spacer = mBinding.root.findViewById<View>(R.id.state_top)
        // The platform's status_bar_height dimension is looked up by name, and the spacer is
        // resized only when its height differs.
        val resources = Resources.getSystem()
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId)
        spacer?.let { view ->
            val layoutParams = view.layoutParams
            if (layoutParams.height != statusBarHeight) {
                layoutParams.height = statusBarHeight
                view.layoutParams = layoutParams
            }
        }

        // The album comes as JSON from AppPrefs rather than as an intent extra, and its files
        // become imageItems, the source for the grid rows.
        val albumItem = AppPrefs.get("imageList", "")
        val data = getGson().fromJson(albumItem, AlbumModel::class.java)
        mediaType = intent.getStringExtra("type")
        imageItems.addAll(data.files)

        // 初始化适配器
        mAdapter = ImageListAdapter(imageItems2, null)

        mBinding.recyclerView.apply {
            adapter = this@ImageListActivity.mAdapter
            addItemDecoration(CustomDecoration(20, 20, 0, 10))
            layoutManager = GridLayoutManager(this@ImageListActivity, 4)
        }

        mAdapter.addChildClickViewIds(R.id.iv_select,R.id.iv_image)
        // The lambda's position parameter shadows the property, so this.position is needed to
        // store the tapped row. Every click redraws the whole grid.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val image = adapter.getItem(position) as ImageListModel
            if ( view.id == R.id.iv_select) {
                image.isSelected = !image.isSelected
            }else if(view.id == R.id.iv_image){
                this.position = position
            }
            adapter.notifyDataSetChanged()
        }

        // 全选
        mBinding.tvSelectAll.setOnClickListener {
            // If any item is unselected, all become selected; otherwise all are cleared. With 3
            // items and 2 selected, one tap selects all 3 and the next clears them.
            val selectAll = mAdapter.data.any { !it.isSelected }
            mAdapter.data.forEach { it.isSelected = selectAll }
            mAdapter.notifyDataSetChanged()
        }
        // 从列表中移除选中的图片/视频
        mBinding.tvDelete.setOnClickListener {
            val selectedItems = mAdapter.data.filter { it.isSelected }
            if (selectedItems.isNotEmpty()) {
                // The two lists hold different types, so FileBeans are matched by path, while
                // removeAll on imageItems2 drops the selected models themselves.
                imageItems.removeAll { bean -> selectedItems.any { it.path == bean.path } }
                imageItems2.removeAll(selectedItems)
                mAdapter.notifyDataSetChanged()
            }
        }
        // 启动协程加载数据
        lifecycleScope.launch(Dispatchers.IO) {
            // Rows are mapped on the IO dispatcher. The clear, add and notify steps then run on
            // Main, so the adapter's list changes only on the UI thread.
            val items = imageItems.map { ImageListModel(it.path, it.path, false) }
            withContext(Dispatchers.Main) {
                imageItems2.clear()
                imageItems2.addAll(items)
                mAdapter.notifyDataSetChanged()
            }
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        if (mediaType != null) {
            if (mediaType == "video") {
                findViewById<TextView>(R.id.tv_title).text = "视频"
            }else if (mediaType == "image") {
                findViewById<TextView>(R.id.tv_title).text = "图片"
            }
        }

        position = intent.getIntExtra("position",-1)
    }
}
