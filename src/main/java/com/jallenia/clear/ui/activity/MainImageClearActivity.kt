/*
 * Shows the image-clean screen: a header sized to the system status bar, a size readout split into
 * number and unit, and an album list backed by the shared albumItems list. imageFiles takes the
 * "IMAGE_KEY" list from FileCacheManager when the activity is constructed. initView binds the
 * adapter first and then starts ImageClearReloadJob in lifecycleScope, passing it this activity.
 * AlbumDeleteEvent posts arrive on the main thread through EventBus and shrink one album in place.
 * The first onResume requests an interstitial ad.
 */
package com.jallenia.clear.ui.activity

import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.content.res.Resources
import app.callback.ItemActionListener
import app.clean.callback.ImageClearReloadJob
import android.view.View
import android.widget.TextView
import app.ad2.AdLoaders
import app.util.FileCacheManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.AlbumAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityMainVideoClearBinding
import com.jallenia.clear.model.AlbumModel
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import event.AlbumDeleteEvent
import formatter.FileSizeFormatter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Image clean screen: sorts the cached "IMAGE_KEY" images into albums (ImageClearReloadJob); a row
 * opens its album's screen.
 */
class MainImageClearActivity :
    BaseAdActivity<BaseViewModel<*>, ActivityMainVideoClearBinding>() {
    val imageFiles: CopyOnWriteArrayList<FileBean> =
        FileCacheManager.getInstance().getCachedList("IMAGE_KEY")
    var recentAlbum: AlbumModel? = null
    var cacheAlbum: AlbumModel? = null
    var screenshotAlbum: AlbumModel? = null
    var downloadAlbum: AlbumModel? = null
    val albumItems = ArrayList<AlbumModel>()
    val selectedImages = ArrayList<FileBean>()
    val pendingImages = ArrayList<FileBean>()
    val deletedImages = ArrayList<FileBean>()
    val failedImages = ArrayList<FileBean>()
    /**
     * The adapter holds albumItems itself, so any code that edits that list must follow with a
     * notify call, as refreshData does.
     */
    val albumAdapter = AlbumAdapter(albumItems, 1)
    var loadedOnce = false
    override fun getLayoutId(): Int = R.layout.activity_main_video_clear

    override fun isRegisterEventBus(): Boolean = true

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // Reads the platform's status_bar_height dimension in pixels from the system resources, so
        // it does not depend on the app theme.
        val height = Resources.getSystem().getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        ).let { Resources.getSystem().getDimensionPixelSize(it) }
        binding.root.findViewById<View>(R.id.state_top)?.let {
            val params = it.layoutParams
            // Layout params are written back only when the height differs, because assigning
            // layoutParams requests a new layout pass; a layout without state_top skips this
            // block.
            if (params.height != height) {
                params.height = height
                it.layoutParams = params
            }
        }
        binding.tvScanSize.text = "图片清理"
        binding.scanAnimation.setAnimation("lottie_img_clear.json")
        // Opens the picture list that deletes the checked pictures, as the tools tab does.
        binding.ivMainVideoImg.setOnClickListener {
            startActivity(Intent(this, ImageListActivity2::class.java).putExtra("type", "image"))
        }

        binding.recyclerView.adapter = albumAdapter
        // A row opens its album's screen.
        albumAdapter.setOnItemClickListener(ItemActionListener(1, this))

        // The albums 相册 / 相似图片 / 连拍 / 截图 are filled from the index.
        lifecycleScope.launch {
            ImageClearReloadJob(this@MainImageClearActivity).reloadData()
        }
    }

    private fun updateSizeDisplay(sumSize: Long) {
        // 数值与单位分开显示
        val fileSize = FileSizeFormatter.format(1, sumSize)
        // Below 1024 the last character of the formatted text is taken as the unit, otherwise the
        // last two; e.g. digits followed by a two-letter unit split into the digits and those two
        // letters. replace drops every occurrence of the unit characters, and tv_scan_size gets
        // number and unit joined again.
        if (sumSize < 1024) {
            val first = fileSize.substring(fileSize.length - 1, fileSize.length)
            binding.tvClearUnit.text = first
            binding.tvClearSize.text = fileSize.replace(first, "")
            findViewById<TextView>(R.id.tv_scan_size).text = fileSize.replace(first, "") + first
        } else {
            val first = fileSize.substring(fileSize.length - 2, fileSize.length)
            binding.tvClearUnit.text = first
            binding.tvClearSize.text = fileSize.replace(first, "")
            findViewById<TextView>(R.id.tv_scan_size).text = fileSize.replace(first, "") + first
        }

    }

    val albumGroups = LinkedHashMap<String, ArrayList<FileBean>>()

    fun getViewBinding() = binding

    companion object {
        /** Shows size as the screen's number and unit. */
        fun updateSizeDisplay(activity: MainImageClearActivity, size: Long) = activity.updateSizeDisplay(size)
    }

    override fun onResume() {
        super.onResume()
        // loadedOnce lives in the instance, so the ad is requested on the first resume only;
        // returning to this screen does not load it again, while a newly created instance does.
        if (!loadedOnce) {
            loadedOnce = true
            AdLoaders.loadInterstitialAd(this)
        }
    }

    val selectedGroups = LinkedHashMap<String, ArrayList<FileBean>>()

    /**
     * event.position indexes albumItems directly and must be in range; the album's size and image
     * list shrink (event.file is the deleted picture's path), but its entry stays in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: AlbumDeleteEvent) {
        val position = event.position
        // Example: an album of 5000 with event.size 1200 drops to 3800; every image whose path
        // equals event.file is removed, and only that row is rebound.
        albumItems[position].size -= event.size
        albumItems[position].images.removeAll { it.path == event.file }
        albumAdapter.notifyItemChanged(position)
    }
}
