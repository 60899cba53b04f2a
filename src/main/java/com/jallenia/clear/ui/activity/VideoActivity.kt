/*
 * Shows cached video files on a two-tab screen, split into a camera group and an everything-else
 * group. initView builds one custom tab view per title, links the pager to the tab bar so swiping
 * selects the matching tab, and hands tab clicks to TabSelectionListener. It then reads the cached
 * list off the main thread, sorts each entry by its path prefix, and gives both lists to the
 * shared page adapter. The tab bar and pager are reached through k(), which wraps the generated
 * binding.
 */
package com.jallenia.clear.ui.activity

import androidx.lifecycle.lifecycleScope
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.util.FileCacheManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.VideoPageAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityVideoBinding
import com.google.android.material.tabs.TabLayout
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.clean.callback.TabSelectionListener

class VideoActivity: BaseAdActivity<BaseViewModel<*>,ActivityVideoBinding>() {

    companion object {
        /**
         * Index of the tab drawn as selected when the screen opens: its title is green and its
         * underline shown, while every other tab is grey with the line hidden.
         */
        const val DEFAULT_TAB_INDEX: Int = 0
    }

    private val pageAdapter = VideoPageAdapter()
    /**
     * Order matters: index 0 is the camera list and index 1 the other list, matching the two lists
     * built when the data loads.
     */
    private var tabTitles: Array<String?> = arrayOf<String?>(
        "拍摄",
        "下载"
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_video
    }

    override fun initView() {
        // Under the one checked package name the tab titles and heading get different wording; the
        // tab count stays two either way.
        if(packageName == "com.csxm.cleanpunchy"){
            tabTitles = arrayOf<String?>(
                "视频拍摄",
                "下载视频"
            )
            findViewById<TextView>(R.id.tv_title).setText("视频")
        }else{
            findViewById<TextView>(R.id.tv_title).setText("视频管理")
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Each tab gets its own inflated tab_common view; this only sets the starting look, and
        // later styling is left to the tab listener.
        for (i in tabTitles.indices){
            val tab = k().b.newTab()
            val tabView = LayoutInflater.from(this).inflate(
                R.layout.tab_common,
                null
            )
            tabView.setLayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            tab.setCustomView(tabView)
            val tvTitle = tabView.findViewById<TextView>(R.id.tv_des)
            tvTitle.text = tabTitles[i]
            var color = Color.parseColor("#FF666666")
            tabView.findViewById<View?>(R.id.view_line).visibility = View.INVISIBLE
            if (i == DEFAULT_TAB_INDEX) {
                color = Color.parseColor("#FF2BC98E")
                tabView.findViewById<View?>(R.id.view_line)
                    .setVisibility(View.VISIBLE)
            }
            tvTitle.setTextColor(color)
            k().b.addTab(tab)
        }

        k().c.adapter = pageAdapter
        k().c.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab bar in step when the page is changed by swiping.
                k().b.getTabAt(position)?.select()
                TabLayout.TabLayoutOnPageChangeListener(k().b)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        k().b.setOnTabSelectedListener(TabSelectionListener(this))

        // Runs on the activity's lifecycle scope, so the load is cancelled if the screen is
        // destroyed before it finishes.
        lifecycleScope.launch {
            val fileList: MutableList<FileBean> = ArrayList<FileBean>()
            var webList: MutableList<FileBean> = ArrayList<FileBean>()
            withContext(Dispatchers.IO) {
                // Videos under DCIM go to the first tab, all others to the second
                FileCacheManager.instance.ListCache<FileBean>("MP4_KEY").iterator()
                    .forEach {
                        // Clears any selection left in the cached beans so both pages start with
                        // nothing checked.
                        it.isChecked = false
                        // A path not starting with the DCIM prefix, such as one under Download,
                        // lands in the second list.
                        if (!it.path.startsWith("/storage/emulated/0/DCIM")) {
                            webList.add(it)
                        } else {
                            fileList.add(it)
                        }
                    }
            }
            // Copies are passed so the adapter's lists are separate from the local ones; the first
            // entry feeds page 0, the second page 1.
            var fileBeanMap = arrayListOf(ArrayList(fileList), ArrayList(webList))
            pageAdapter.pageFiles = fileBeanMap
            // Runs after withContext returns, so the adapter is updated on the main thread.
            pageAdapter.notifyDataSetChanged()
        }
    }

    // The short names this screen reads its tab bar and pager by.
    private fun k() = Views(binding)

    /**
     * A new wrapper is built on every k() call, reading the views from the binding each time
     * rather than keeping them.
     */
    private class Views(binding: ActivityVideoBinding) {
        val b = binding.tabLayout
        val c = binding.viewPager
    }
}
