/*
 * Builds up to two recommended-cleanup albums from PhotoAlbumActivity.cachedFiles: screenshots,
 * and photos dated 2019. lazyLoadData creates the adapter over albumModels and runs collectAlbums
 * on the IO dispatcher. When the cache is empty, it first shows a non-cancelable loading dialog
 * for two seconds. Each non-empty album is appended on the main thread, and AlbumDeleteEvent later
 * shrinks an album by position.
 */
package com.jallenia.clear.ui.fragment

import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import app.util.DateFormatUtil
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.AlbumAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.LayoutAlbumBinding
import com.jallenia.clear.dialog.QQClearDialog
import com.jallenia.clear.model.AlbumModel
import com.jallenia.clear.ui.activity.PhotoAlbumActivity
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.AlbumDeleteEvent
import java.util.Date

class RecommendedCleaningAlbumFragment : BaseLazyFragment<BaseViewModel<*>, LayoutAlbumBinding>() {


    var screenshotSize = 0L
    var oldPhotoSize = 0L
    var albumModels = ArrayList<AlbumModel>()
    lateinit var mAdapter: AlbumAdapter
    val screenshots: ArrayList<FileBean> = ArrayList()
    val oldPhotos: ArrayList<FileBean> = ArrayList()

    // 把截图和 2019 年的旧照片分别归成推荐清理的相册
    suspend fun collectAlbums() {
        for (bean in PhotoAlbumActivity.cachedFiles) {
            // The path test runs first, so an old screenshot goes only into the screenshot album.
            if (bean.path.contains("Screenshots")) {
                screenshotSize += bean.size
                screenshots.add(bean)
                continue
            }
            // A file is old if its date string or its modifiedTime formatted as yyyy-MM-dd
            // HH:mm:ss contains 2019; formatting is skipped when the date string already matches.
            if (!bean.date.contains("2019")) {
                val time = DateFormatUtil.getDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(bean.modifiedTime))
                if (!time.contains("2019")) {
                    continue
                }
            }
            oldPhotos.add(bean)
            oldPhotoSize += bean.size
        }
        if (screenshots.size > 0) {
            // collectAlbums runs on the IO thread, so the list and adapter change together on the main thread.
            withContext(Dispatchers.Main) {
                albumModels.add(AlbumModel(R.mipmap.ic_picture_screen_shot, "ScreenShots", screenshotSize, screenshots))
                // The model was just appended, so its index is size - 1, e.g. screenshots at 0 and
                // old photos at 1.
                mAdapter.notifyItemInserted(albumModels.size - 1)
            }
        }
        if (oldPhotos.size > 0) {
            withContext(Dispatchers.Main) {
                albumModels.add(AlbumModel(R.mipmap.ic_picture_album, "旧照片", oldPhotoSize, oldPhotos))
                mAdapter.notifyItemInserted(albumModels.size - 1)
            }
        }
        withContext(Dispatchers.Main) {
            mAdapter.notifyDataSetChanged()
        }
        // The listener body is empty, so tapping an album does nothing here.
        mAdapter.setOnItemClickListener { _, _, _ -> }
    }

    override fun getLayoutId(): Int = R.layout.layout_album

    override fun initView() {

    }
    override fun isRegisterEventBus(): Boolean {
        return true
    }
    override fun lazyLoadData() {
        albumModels = ArrayList()

        mAdapter = AlbumAdapter(albumModels, null)
        getBinding().recyclerView.adapter = mAdapter

        val fragment = this

        lifecycleScope.launch(Dispatchers.IO) {

            if (PhotoAlbumActivity.cachedFiles.isNotEmpty()) {
                fragment.collectAlbums()
            }else{
                val parentFragmentManager = fragment.parentFragmentManager
                val bundle = Bundle()
                val dialog = QQClearDialog(R.layout.dialog_loading) { _, _ -> }
                bundle.putInt("ID_LAYOUT_SAVE_KEY", R.layout.dialog_loading)
                dialog.arguments = bundle
                dialog.isCancelable = false
                withContext(Dispatchers.Main) { dialog.show(parentFragmentManager, "tag_recommend") }

                // The dialog is shown first, then the coroutine waits two seconds before scanning
                // cachedFiles; dismissAllowingStateLoss avoids an exception if state was already
                // saved.
                delay(2000L)
                fragment.collectAlbums()
                withContext(Dispatchers.Main) { dialog.dismissAllowingStateLoss() }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: AlbumDeleteEvent) {
        // event.position must index albumModels; e.g. an album of 5,000,000 bytes and an event
        // size of 1,200,000 leaves 3,800,000, and the file leaves its list.
        albumModels[event.position].size -= event.size
        albumModels[event.position].files.remove(event.file)
        // 通过event提供的删除索引，精确刷新item的布局
        mAdapter.notifyItemChanged(event.position)
    }
}
