/*
 * Runs a file-shredding screen with four pager pages (images, videos, music, files) under a custom
 * strip of tab headers that shows each category's count. initView builds the headers, wires the
 * pager, starts a file count on the IO dispatcher and schedules message 100 for six seconds later.
 * handleMessage then fills the video and music pages from FileCacheManager's cached lists if they
 * are still empty, and retries once more. Page changes recolour the selected header, and the first
 * onResume loads an interstitial ad.
 */
package com.jallenia.clear.ui.activity

import androidx.lifecycle.lifecycleScope
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import app.ad2.AdLoaders
import app.callback.ActionClickListener
import app.clean.callback.CountFileNumberTask
import app.util.FileCacheManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.FragmentAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityDestroyFileBinding
import com.jallenia.clear.ui.fragment.DestroyFileFragment
import com.jallenia.clear.ui.fragment.DestroyImageFragment
import com.jallenia.clear.ui.fragment.DestroyMusicFragment
import com.jallenia.clear.ui.fragment.DestroyVideoFragment
import com.didichuxing.doraemonkit.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import ext.setOnDebouncedClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.MediaCategory

import java.util.concurrent.CopyOnWriteArrayList

class DestroyFileActivity : BaseAdActivity<BaseViewModel<*>, ActivityDestroyFileBinding>() {
    /**
     * Text views of the currently highlighted header, kept so the next page change can grey them
     * out again; both are null until the first page is selected.
     */
    private var selectedTitleView: TextView? = null
    private var selectedSizeView: TextView? = null

    /**
     * Order is shared by pager positions, layoutTab child indices and updateTabCount, so index 1
     * is always the video tab; imageFragment is built with this list before initView adds the four
     * entries.
     */
    private val tabItems = arrayListOf<MediaCategory>()

    // Each tab's header view, and the count shown in it.
    private val tabViews = HashMap<MediaCategory, View>()
    /**
     * The setter ignores null, so assigning null leaves any existing header mapping in place.
     */
    private var MediaCategory.view: View?
        get() = tabViews[this]
        set(value) { if (value != null) tabViews[this] = value }
    private val MediaCategory.size get() = count
    val imageFragment = DestroyImageFragment(tabItems)
    private val videoFragment = DestroyVideoFragment()
    private val musicFragment = DestroyMusicFragment()
    private val fileFragment = DestroyFileFragment()

    /**
     * A copy-on-write list, so iterating it while another thread adds or removes items does not
     * throw ConcurrentModificationException; initView empties it before each scan.
     */
    val selectedFiles: CopyOnWriteArrayList<FileBean> = CopyOnWriteArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_destroy_file
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (packageName == "com.csxm.cleanpunchy") {
            //沉浸式状态栏
            ImmersionBar.with(this).apply {
                statusBarDarkFont(true)
                init()
            }
        }
        //沉浸式状态栏
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        val stateTop = binding.root.findViewById<View>(R.id.state_top)
        // Looks up the platform's status_bar_height dimen so the state_top spacer can be sized to
        // push content below the immersive status bar.
        val statusBarHeight: Int = Resources.getSystem().run {
            getDimensionPixelSize(
                getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
            )
        }
        if (stateTop != null) {
            val layoutParams: ViewGroup.LayoutParams = stateTop.layoutParams
            //获取状态栏高度
            if (layoutParams.height != statusBarHeight) {
                //设置状态栏高度
                layoutParams.apply { this.height = statusBarHeight }
                stateTop.layoutParams = layoutParams
            }
        }
        val photoTab = MediaCategory("图片")
        val videoTab = MediaCategory("视频")
        val audioTab = MediaCategory("音频")
        val documentTab = MediaCategory("文件")
        tabItems.add(photoTab)
        tabItems.add(videoTab)
        tabItems.add(audioTab)
        tabItems.add(documentTab)
        val layoutTab = binding.layoutTab
        // map is used only for its side effects; headers are added in tabItems order, so each
        // header's child index equals its tab and page position.
        tabItems.map { tabItem ->
            val inflate = LayoutInflater.from(this)
                .inflate(R.layout.item_depth_tab_layout, layoutTab, false)
            inflate.findViewById<TextView>(R.id.tv_item_depth_title).text = tabItem.name
            inflate.findViewById<TextView>(R.id.tv_item_depth_size).text = tabItem.size.toString()
            inflate.setOnClickListener {
                // indexOf gives the header's own position, so tapping the third header opens page
                // 2, the music page.
                binding.mainPager.currentItem = tabItems.indexOf(tabItem)
            }
            tabItem.view = inflate
            layoutTab.addView(inflate)
        }

        // The async IO block is empty, so awaiting it only suspends briefly; the rest of this
        // block then runs on the main thread.
        lifecycleScope.launch {
            val getData = async(Dispatchers.IO) {
            }
            getData.await()
            binding.titleText.text = "文件粉碎"
            binding.backButton.setOnClickListener {
                this@DestroyFileActivity.finish()
            }
            val but5 = binding.root.findViewById<View>(R.id.but_title_back2)
            but5.setOnDebouncedClick(2000L) {
                this@DestroyFileActivity.finish()
            }
            val viewPagerAdapter = FragmentAdapter(this@DestroyFileActivity)
            // Pages are added in the same order as tabItems (0 image, 1 video, 2 music, 3 file),
            // so a header index and its page index line up.
            viewPagerAdapter.addFragment(imageFragment, 0, 0b01101111L)
            viewPagerAdapter.addFragment(videoFragment, 1, 0b11011110L)
            viewPagerAdapter.addFragment(musicFragment, 2, 0b101001101L)
            viewPagerAdapter.addFragment(fileFragment, 3, 0b110111100L)
            // Keeping every page off-screen keeps all four fragments alive, which handleMessage
            // relies on when it writes into the video and music fragments' views.
            binding.mainPager.offscreenPageLimit = viewPagerAdapter.fragments.size
            binding.mainPager.adapter = viewPagerAdapter
            binding.mainPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // The previous header's title and count go back to grey, then the new header's
                    // title turns black and its count turns the accent colour; on the first call
                    // there is no previous header, so only the highlight happens.
                    val tabView = tabItems[position].view
                    if (tabView != null) {
                        selectedTitleView?.setTextColor(Color.parseColor("#999999"))
                        selectedTitleView =
                            tabView.findViewById(R.id.tv_item_depth_title)
                        selectedTitleView?.setTextColor(Color.parseColor("#000000"))
                        selectedSizeView?.setTextColor(Color.parseColor("#999999"))
                        selectedSizeView = tabView.findViewById(R.id.tv_item_depth_size)
                        selectedSizeView?.setTextColor(Color.parseColor("#5A51FF"))
                    }
                }
            })
            binding.mainPager.currentItem = 0
        }
        binding.repeatScanText.setOnClickListener(ActionClickListener(this, 6))

        // Clears state from any earlier scan before the count task starts; the task gets this
        // coroutine's scope, so it is cancelled with the activity's lifecycle.
        selectedFiles.clear()
        scannedCount = 0
        lifecycleScope.launch(Dispatchers.IO) {
            CountFileNumberTask(this@DestroyFileActivity).countFileNumber(this)
        }
        /**
         * 6 秒后通知，分类完毕
         */
        mHandler.sendEmptyMessageDelayed(100, 1000 * 6L)
        // Animates the bar from 0 to 61 in 61 steps of about 100 ms each, roughly 6.1 seconds,
        // which lines up with the six-second message 100.
        val pbProgress = binding.root.findViewById<ProgressBar>(R.id.pbProgress)
        if (pbProgress != null) {
            lifecycleScope.launch {
                repeat(61) {
                    delay(100)
                    withContext(Dispatchers.Main) {
                        val animation = ObjectAnimator.ofInt(pbProgress, "progress", it, it + 1)
                        animation.setDuration(100)
                        animation.start()
                    }

                }
            }
        }
    }

    /**
     * 跟须扫描刷新次数
     */
    private var refreshCount = 0

    /**
     * Starts at 0 for each scan; message 2 shows it as "N个" in progressText.
     */
    var scannedCount = 0

    /**
     * Message 2 refreshes the scanned count; message 100 fills the media pages from cache. Any
     * other message falls through to the empty else branch.
     */
    override fun handleMessage(msg: Message): Boolean {

        if (msg.what == 2) {
            binding.progressText.text = "${scannedCount}个"
        }

        when {
            msg.what == 100 -> {
                refreshCount++

                if (videoFragment.allVideos.size == 0) {
                    val cachedList = FileCacheManager.getInstance().getCachedList("MP4_KEY")
                    videoFragment.videoList = cachedList
                    cachedList.forEach {
                        it.isSelected = false
                    }
                    videoFragment.allVideos.clear()
                    videoFragment.allVideos.addAll(cachedList)
                    LogUtils.d("视频的长度==${cachedList.size}")
                    (videoFragment.activity as DestroyFileActivity).updateTabCount(1, videoFragment.allVideos.size)
                    videoFragment.classifyByDate()
                    if (videoFragment.allVideos.isEmpty()) videoFragment.binding.layoutDepthDataNull.visibility =
                        View.VISIBLE
                    else videoFragment.binding.layoutDepthDataNull.visibility = View.GONE
                    videoFragment.adapter?.notifyDataSetChanged()
                }

                // Same steps as the video block, using the "MP3_KEY" cache, allMusics and tab 2.
                if (musicFragment.allMusics.size == 0) {
                    val cachedList = FileCacheManager.getInstance().getCachedList("MP3_KEY")
                    musicFragment.musicList = cachedList
                    cachedList.forEach {
                        it.isSelected = false
                    }
                    musicFragment.allMusics.clear()
                    musicFragment.allMusics.addAll(cachedList)

                    LogUtils.d("视频的长度==${cachedList.size}")
                    (musicFragment.activity as DestroyFileActivity).updateTabCount(2, musicFragment.allMusics.size)
                    musicFragment.classifyByDate()
                    if (musicFragment.allMusics.isEmpty()) musicFragment.binding.layoutDepthDataNull.visibility =
                        View.VISIBLE
                    else musicFragment.binding.layoutDepthDataNull.visibility = View.GONE
                    musicFragment.adapter?.notifyDataSetChanged()
                }

                // The first delivery, at about 6 s, raises refreshCount to 1 and schedules
                // another; the second, at about 12 s, raises it to 2 and stops, so the cache is
                // loaded at most twice.
                if (refreshCount < 2) {
                    mHandler.sendEmptyMessageDelayed(100, 1000 * 6L)
                }
            }

            else -> {}
        }

        return false
    }

    /**
     * 更新 tab 数字
     *  @param index Int
     */
    fun updateTabCount(index: Int, count: Int) {
        binding.layoutTab.getChildAt(index).findViewById<TextView>(R.id.tv_item_depth_size).text =
            count.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending message 100 so it cannot run after the activity and its fragments'
        // views are gone.
        mHandler.removeCallbacksAndMessages(null)
    }
    /**
     * The ad is requested only on this instance's first onResume; later resumes, such as returning
     * from the ad itself, skip it.
     */
    private var adShown = false
    override fun onResume() {
        super.onResume()
        if (!adShown) {
            adShown = true
            AdLoaders.loadInterstitialAd(this)
        }
    }
}
