/*
 * Hosts a wallpaper category pager. It reads a type key from its arguments and, whenever its
 * wallpapers list is still empty on resume, starts loading category data on the IO dispatcher. Its
 * adapter builds one WallpaperVideoFragment per list entry. The wallpapers list is the shared
 * state: the adapter's item count and each page's classId come from it. updateEmptyState switches
 * the placeholder view between a no-content message and a network-error message.
 */
package com.jallenia.clear.ui.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import api.WallpaperClass
import app.callback.LoadTabTextContinuation
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.FragmentBaseToolbarViewPagerBinding
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WallpaperFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentBaseToolbarViewPagerBinding>() {

    /**
     * Stays -1 when there are no arguments or when TYPE_KEY is absent.
     */
    private var position = -1

    /**
     * Typed as Any, but the adapter casts each entry to WallpaperClass, so a page can be created
     * only for WallpaperClass items.
     */
    val wallpapers = arrayListOf<Any>()
    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.fragment_base_toolbar_view_pager

    override fun initView() {
        position = if (arguments != null) {
            requireArguments().getInt("TYPE_KEY", -1)
        } else {
            -1
        }

        lifecycleScope.launch(Dispatchers.IO) {

        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Any resume with an empty list starts a load, so an empty result is retried the next time the
     * fragment resumes. The coroutine is bound to lifecycleScope and is cancelled with it.
     */
    override fun onResume() {
        super.onResume()

        if (wallpapers.size == 0) {
            lifecycleScope.launch(Dispatchers.IO) { LoadTabTextContinuation(this@WallpaperFragment).load() }
        }
    }

    companion object {
        // Shows the empty-state view, with a network error hint when offline
        @JvmStatic
        fun updateEmptyState(fragment: WallpaperFragment) {
            // Touches views, so callers must run it on the main thread. Each !! throws if the
            // placeholder layout lacks the image or text view.
            val view = fragment.getBinding().nullDataLayout.nullDataView
            if (view.visibility != View.VISIBLE){
                view.visibility = View.VISIBLE
            }

            val connectivityManager =
                fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // With an active, connected network the no-content image and text are shown. With no
            // active network, or a disconnected one, the network-error pair is shown instead.
            if (networkInfo != null && networkInfo.isConnected) {
                view.findViewById<ImageView>(R.id.null_data_image)!!.setImageResource(R.mipmap.ic_null_data)
                view.findViewById<TextView>(R.id.tv_null_data)!!.text = "暂无更多内容"
            } else {
                view.findViewById<TextView>(R.id.tv_null_data)!!.text = "检查网络重试~"
                view.findViewById<ImageView>(R.id.null_data_image)!!.setImageResource(R.mipmap.icon_error_network)
            }
        }
    }

    inner class ViewPager2Adapter : FragmentStateAdapter(this@WallpaperFragment) {

        override fun getItemCount(): Int = wallpapers.size

        /**
         * Example: page 2 gets a new fragment whose classId is the id of wallpapers[2].
         */
        override fun createFragment(position: Int): Fragment {
            return WallpaperVideoFragment().apply {
                arguments = Bundle().apply { putInt("classId", (wallpapers[position] as WallpaperClass).id) }
            }
        }

    }

}
