package com.jallenia.clear.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.FragmentWallpaperVideoBinding
import com.whxm.memorycleanerking.R

/** The wallpaper video tab; its list may hold entries that are not videos. */
class WallpaperVideoFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>() {

    var adapter: ItemsAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_wallpaper_video

    override fun initView() {
    }

    override fun lazyLoadData() {
    }

    /** The tab's list entries, each shown as a plain view. */
    class ItemsAdapter(val items: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

        override fun getItemCount(): Int = items.size
    }
}
