package com.jallenia.clear.ui.activity

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.clean.callback.AlbumImageCoroutine
import app.clean.callback.DeleteImagesCoroutine
import kotlin.coroutines.CoroutineContext
import app.util.FileCacheManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityKeyAlbumCleanBinding
import com.jallenia.clear.dialog.AlbumTimeOptionDialog
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.launch

/**
 * 旧照片清理: the indexed photos older than the chosen time (all by default); the selected ones
 * are deleted. Views: view1 ivBack, view3 tvScanStatus, view5 tvImageCount, view6 llTime,
 * view8 rvImages, view9 btnDelete.
 */
class KeyAlbumCleanActivity : BaseAdActivity<BaseViewModel<*>, ActivityKeyAlbumCleanBinding>() {

    val albumImages = arrayListOf<FileBean>()

    val adapter = AlbumImageAdapter()

    override fun getLayoutId() = R.layout.activity_key_album_clean

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.rvImages.layoutManager = GridLayoutManager(this, 4)
        binding.rvImages.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (!adapter.selectedItems.remove(item)) adapter.selectedItems.add(item)
            adapter.notifyItemChanged(position)
        }
        binding.btnDelete.setOnClickListener {
            if (adapter.selectedItems.isNotEmpty()) AlbumCleanStarter(this)()
        }
        // One dialog for the screen: it keeps the chosen option, so 全部时间 can be picked again.
        val timeDialog = AlbumTimeOptionDialog(this, 0).apply {
            listener = object : AlbumTimeOptionDialog.TimeOptionListener {
                override fun onAllTime() = filter(0)
                override fun onOneMonth() = filter(1)
                override fun onHalfYear() = filter(2)
                override fun onOneYear() = filter(3)
                override fun onTwoYear() = filter(4)
                override fun onTwoYearAgo() = filter(5)
            }
        }
        binding.llTime.setOnClickListener { timeDialog.show() }
        filter(0)
    }

    /** 0 all, 1 within a month, 2 half a year, 3 a year, 4 two years, 5 older than two years. */
    fun filter(option: Int) {
        binding.tvScanStatus.text = "正在扫描…"
        albumImages.clear()
        albumImages.addAll(FileCacheManager.instance.getCachedList("IMAGE_KEY").filter {
            inTimeOption(option, System.currentTimeMillis() - it.lastModified)
        })
        adapter.data.clear()
        adapter.selectedItems.clear()
        lifecycleScope.launch { AlbumImageCoroutine(this@KeyAlbumCleanActivity).run() }
    }

    /** Runs the delete helper off the main thread (AlbumCleanStarter). */
    fun launch(context: CoroutineContext, block: DeleteImagesCoroutine) = lifecycleScope.launch(context) { block.run() }

    inner class AlbumImageAdapter : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_image) {
        val selectedItems = LinkedHashSet<FileBean>()

        override fun convert(holder: BaseViewHolder, item: FileBean) {
            val ivImage = holder.getView<ImageView>(R.id.iv_image)
            Glide.with(ivImage).load(item.path).into(ivImage)
            holder.getView<ImageView>(R.id.iv_select).isSelected = item in selectedItems
        }
    }

    companion object {
        private const val DAY = 24 * 60 * 60 * 1000L

        /** Whether a photo of this age (ms) falls in the time option of AlbumTimeOptionDialog. */
        fun inTimeOption(option: Int, age: Long) = when (option) {
            1 -> age <= 30 * DAY
            2 -> age <= 182 * DAY
            3 -> age <= 365 * DAY
            4 -> age <= 730 * DAY
            5 -> age > 730 * DAY
            else -> true
        }
    }
}
