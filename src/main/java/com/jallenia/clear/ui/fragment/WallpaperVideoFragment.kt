/*
 * Loads one category's wallpapers when the page is first shown. lazyLoadData sends the category id
 * to the wallpaper service on the IO dispatcher. On the main thread it then builds a fresh
 * ItemsAdapter, attaches it to view3 and, for an empty result, shows the no-data view; a tap goes
 * to WallpaperPreviewListener with the tapped item and position.
 */
package com.jallenia.clear.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import api.ApiHolder
import app.callback.WallpaperPreviewListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.FragmentWallpaperVideoBinding
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wallpaper.WallpaperItem

/** A wallpaper tab's page: the wallpapers of its category (argument "classId"); a tap opens the preview. */
class WallpaperVideoFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>() {

    /**
     * Stays null until the first response has been handled.
     */
    var adapter: ItemsAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_wallpaper_video

    override fun initView() {
    }

    override fun lazyLoadData() {
        // Missing arguments or a missing key give 0, sent as "0".
        val params = hashMapOf("classId" to (arguments?.getInt("classId") ?: 0).toString())
        lifecycleScope.launch(Dispatchers.IO) {
            // A failed request or a failure code leaves the page empty.
            val result = runCatching { ApiHolder.wallpaperApiService.getWallpaperList(params) }.getOrNull()
            // Only code 200 counts; a null data list on success also yields an empty page.
            val items = if (result?.code == 200) result.data.orEmpty() else emptyList()
            withContext(Dispatchers.Main) {
                adapter = ItemsAdapter(items).apply {
                    setOnItemClickListener { _, view, position ->
                        WallpaperPreviewListener(this@WallpaperVideoFragment).onItemClick(view, items[position], position)
                    }
                }
                getBinding().view3.adapter = adapter
                // The no-data view is only ever made visible here, never hidden again.
                if (items.isEmpty()) {
                    val view = getBinding().nullDataLayout.nullDataView
                    view.visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.null_data_image).setImageResource(R.mipmap.ic_null_data)
                    view.findViewById<TextView>(R.id.tv_null_data).text = "暂无更多内容"
                }
            }
        }
    }

    /** The page's wallpapers, each shown as its picture. */
    class ItemsAdapter(val items: List<Any>) :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_wallpaper, items.toMutableList()) {

        override fun convert(holder: BaseViewHolder, item: Any) {
            val ivImage = holder.getView<ImageView>(R.id.iv_image)
            // Every item must be a WallpaperItem, as this cast assumes.
            Glide.with(ivImage).load((item as WallpaperItem).path).into(ivImage)
        }
    }
}
