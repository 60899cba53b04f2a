/*
 * Hosts two album pages, recommended cleanup and other albums, in a ViewPager2 tied to a
 * TabLayout. The companion's cachedFiles hands a CopyOnWriteArrayList to FileUtils.queryAlbumFiles
 * on an IO-dispatched coroutine when the class is first initialized. That list type allows reads
 * while another thread writes. initView sets the titles, builds both fragments and keeps the tabs
 * and pages in step in both directions.
 */
package com.jallenia.clear.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.App
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityAppUninstallBinding
import com.jallenia.clear.ui.fragment.OtherAlbumFragment
import com.jallenia.clear.ui.fragment.RecommendedCleaningAlbumFragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.util.FileUtils

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class PhotoAlbumActivity  : BaseAdActivity<BaseViewModel<*>, ActivityAppUninstallBinding>() {
    override fun getLayoutId() = R.layout.activity_app_uninstall
    private lateinit var fragments: ArrayList<BaseLazyFragment<*, *>>

    companion object{
        // Runs once per process. launch returns at once, so the list is handed out before the
        // query has finished, and the coroutine is not bound to any activity lifecycle.
        val cachedFiles = CopyOnWriteArrayList<FileBean>().also {
            CoroutineScope(
                Dispatchers.IO
            ).launch {
                FileUtils.queryAlbumFiles(App.getContext(), it)
            }
        }
    }


    override fun initView() {
        if(packageName == "com.csxm.cleanpunchy"){
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
        }
        getBinding().tvTitle.text = "相册管理"
        // These tab texts are what onTabSelected compares against, so changing one string means
        // changing the other as well.
        getBinding().tabLayout.getTabAt(0)?.let {
            it.text =  "建议清理"
        }
        getBinding().tabLayout.getTabAt(1)?.let {
            it.text =  "其他相册"
        }
        getBinding().ivBack.setOnClickListener {
            finish()
        }

        // The order must match the tab positions: index 0 is the recommended page and index 1 is
        // the other albums.
        fragments = arrayListOf<BaseLazyFragment<*, *>>(
            RecommendedCleaningAlbumFragment().apply {
                arguments = Bundle()
            },
            OtherAlbumFragment().apply {
                arguments = Bundle()
            }
        )
        getBinding().viewPager.adapter = AppViewPager2Adapter()
        // Swiping to a page selects the tab at the same index; that selection then reaches
        // onTabSelected, which sets the same page again.
        getBinding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                getBinding().viewPager.setCurrentItem(position)
                getBinding().tabLayout.selectTab(getBinding().tabLayout.getTabAt(position), true);
            }
        })
        getBinding().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabText = tab?.text
                // Matching is done by tab text, so a tab with any other text leaves the page
                // unchanged.
                if (tabText == "建议清理") {
                    getBinding().viewPager.setCurrentItem(0)
                } else if (tabText == "其他相册") {
                    getBinding().viewPager.setCurrentItem(1)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        });


    }

    /**
     * Returns the prebuilt instances from fragments by position instead of creating a new fragment
     * each time.
     */
    inner class AppViewPager2Adapter : FragmentStateAdapter(this) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
