package com.jallenia.clear.ui.activity

import androidx.lifecycle.lifecycleScope
import android.content.res.Resources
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Image clean screen: groups the cached "IMAGE_KEY" images by parent directory into albums and
 * lets the user select one album at a time.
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
    val albumAdapter = AlbumAdapter(albumItems, 1)
    var loadedOnce = false
    override fun getLayoutId(): Int = R.layout.activity_main_video_clear

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // Reads the platform status bar height so the state_top spacer matches it; layoutParams
        // are reassigned only when the height differs.
        val height = Resources.getSystem().getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        ).let { Resources.getSystem().getDimensionPixelSize(it) }
        binding.root.findViewById<View>(R.id.state_top)?.let {
            val params = it.layoutParams
            if (params.height != height) {
                params.height = height
                it.layoutParams = params
            }
        }
        binding.tvScanSize.text = "图片清理"
        binding.scanAnimation.setAnimation("lottie_img_clear.json")
        // Snapshots the current selection into pendingImages; an empty selection only shows a
        // toast.
        binding.ivMainVideoImg.setOnClickListener {
            if (selectedImages.isNotEmpty()) {
                pendingImages.clear()
                pendingImages.addAll(selectedImages)
            } else {
                showToast("请选择图片")
            }
        }

        binding.recyclerView.adapter = albumAdapter
        albumAdapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                R.id.item_iv_check -> {
                    //更新之前选中item的选中状态
                    val changPosition = albumItems.indexOfFirst { it.isSelected }
                    if (changPosition >= 0) {
                        albumItems[changPosition].isSelected = false
                        selectedGroups.remove(albumItems[changPosition].name)
                        albumAdapter.notifyItemChanged(changPosition)
                    }
                    //更新点击item的选中状态
                    albumItems[position].isSelected = !albumItems[position].isSelected
                    albumAdapter.notifyItemChanged(position)
                    //更新选中的分组
                    val groupName = albumAdapter.data[position].name
                    val bean = albumGroups[groupName]
                    val isSelect = albumAdapter.data[position].isSelected
                    // A group is added only when the tapped album ends up selected; a deselected
                    // tap leaves selectedGroups without it.
                    if (groupName != null && bean != null && isSelect) {
                        selectedGroups[groupName] = bean
                    }
                    //更新选中的子项
                    selectedImages.clear()
                    for (mutableEntry in selectedGroups) {
                        for (i in mutableEntry.value) {
                            selectedImages.add(i)
                        }
                    }
                    var sumSize = selectedImages.sumOf {
                        it.size
                    }
                    updateSizeDisplay(sumSize)
                }
            }
        }

        // Grouping runs on the IO dispatcher; albumItems and the adapter are touched only after
        // withContext returns to the launching context.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                for (bean in imageFiles) {
                    // 按图片所在目录分组
                    val parentDir = bean.path.substringBeforeLast('/', "")
                    albumGroups.getOrPut(parentDir) { arrayListOf() }.add(bean)
                }
            }
            // albumGroups keeps insertion order, so albums appear in the order their first image
            // occurs in imageFiles.
            for ((parentDir, images) in albumGroups) {
                albumItems.add(AlbumModel(parentDir, images.size, images.sumOf { it.size }, images))
            }
            albumAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Splits the formatted size into number and unit: below 1024 the last character is the unit,
     * otherwise the last two, e.g. a string ending "MB" gives unit "MB". replace() strips every
     * occurrence of that unit text.
     */
    private fun updateSizeDisplay(sumSize: Long) {
        // 数值与单位分开显示
        val fileSize = FileSizeFormatter.format(1, sumSize)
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
        // The ad is shown only on the first resume of this instance.
        if (!loadedOnce) {
            loadedOnce = true
            AdLoaders.loadInterstitialAd(this)
        }
    }

    val selectedGroups = LinkedHashMap<String, ArrayList<FileBean>>()

    /**
     * event.position indexes albumItems directly and must be in range; the album's size and image
     * list shrink, but its entry stays in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: AlbumDeleteEvent) {
        val position = event.position
        albumItems[position].size -= event.size
        albumItems[position].images.remove(event.file)
        albumAdapter.notifyItemChanged(position)
    }
}
