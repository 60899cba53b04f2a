/*
 * Groups the cached album files into albums off the main thread and shows them as a list.
 * lazyLoadData binds the adapter, builds the groups on the IO dispatcher, skipping any path
 * containing Screenshots, then refills albums on the main thread. The adapter shares that list, so
 * it is told to redraw after the refill.
 */
package com.jallenia.clear.ui.fragment

import androidx.lifecycle.lifecycleScope
import app.callback.MultiCallbackListener
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.AlbumAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.LayoutAlbumBinding
import com.jallenia.clear.model.AlbumModel
import com.jallenia.clear.ui.activity.PhotoAlbumActivity
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** "其他相册": the camera photos as "相册", the other pictures by their folder. */
class OtherAlbumFragment : BaseLazyFragment<BaseViewModel<*>, LayoutAlbumBinding>() {

    val albums = ArrayList<AlbumModel>()
    /**
     * Shares albums, so clearing and refilling that list is what changes the rows.
     */
    private val mAdapter = AlbumAdapter(albums, null)

    override fun getLayoutId(): Int = R.layout.layout_album

    override fun initView() {}

    override fun lazyLoadData() {
        getBinding().recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(MultiCallbackListener(this))
        lifecycleScope.launch(Dispatchers.IO) {
            val groups = LinkedHashMap<String, ArrayList<FileBean>>()
            for (bean in PhotoAlbumActivity.cachedFiles) {
                if (bean.path.contains("Screenshots")) continue
                // For example .../DCIM/Camera/a.jpg goes to 相册 and .../Pictures/WeiXin/b.jpg goes
                // to WeiXin; a file with no parent folder goes under the empty name.
                val name = if (bean.path.contains("DCIM")) "相册" else File(bean.path).parentFile?.name ?: ""
                groups.getOrPut(name) { ArrayList() }.add(bean)
            }
            withContext(Dispatchers.Main) {
                albums.clear()
                groups.forEach { (name, list) ->
                    albums.add(AlbumModel(R.mipmap.ic_picture_album, name, list.sumOf { it.size }, list))
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}
