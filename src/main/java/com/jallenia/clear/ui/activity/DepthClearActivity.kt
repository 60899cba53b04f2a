/*
 * Shows a deep-clean screen built from a ClearResult that is handed over through
 * FileCacheManager's listener slot. A coroutine started in initView sorts that result's files on
 * the IO dispatcher into four categories: image, video, voice and file. It then builds one tab
 * header and one ViewPager2 page per category. The UI is built only after loading finishes, and
 * the activity closes with a toast when no result was handed over. All four fragments receive the
 * same tabs list, so they read the counts and item maps filled here.
 */
package com.jallenia.clear.ui.activity

import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.documentfile.provider.DocumentFile
import androidx.viewpager2.widget.ViewPager2
import app.util.FileCacheManager
import app.util.FileUtils
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.FragmentAdapter
import com.jallenia.clear.databinding.ActivityDepthClearBinding
import com.jallenia.clear.ui.fragment.DepthFileFragment
import com.jallenia.clear.ui.fragment.DepthImageFragment
import com.jallenia.clear.ui.fragment.DepthVideoFragment
import com.jallenia.clear.ui.fragment.DepthVoiceFragment
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.model.ClearResult
import model.MediaCategory
import java.util.ArrayList

class DepthClearActivity : BaseAdActivity<BaseViewModel<*>, ActivityDepthClearBinding>() {
    // 数据
    private val tabs = ArrayList<MediaCategory>()

    /**
     * 标题类型，-1: 未知
     */
    private var tabType: Int = -1

    // 当前选中的 Tab 视图
    private var selectedTitleView: TextView? = null
    /**
     * Remember the views of the highlighted tab, so the next page selection can restore their
     * colors before styling the new tab; they are null until the first selection.
     */
    private var selectedSizeView: TextView? = null
    private var selectedLineView: View? = null

    // 设置默认选中
    private var initialPage = 0

    /**
     * Taken from the cache handoff only while still null, so a value that is already present is
     * never overwritten by the listener slot.
     */
    private var clearData: ClearResult? = null

    override fun getLayoutId(): Int = R.layout.activity_depth_clear

    override fun initView() {
        if (packageName == "com.csxm.cleanpunchy") {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }

        // 设置显示状态栏颜色
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // 测量状态栏高度
        val view = binding.root.findViewById<View>(R.id.state_top)
        // Reads the platform's status_bar_height dimension from system resources and uses it to
        // size the state_top spacer view to match the real status bar.
        val statusBarHeight = Resources.getSystem().let {
            val resourceId = it.getIdentifier("status_bar_height", "dimen", "android")
            it.getDimensionPixelSize(resourceId)
        }
        view?.let {
            val layoutParams = it.layoutParams
            // LayoutParams are reassigned only when the height actually differs, so an unchanged
            // layout is not requested again.
            if (layoutParams.height != statusBarHeight) {
                layoutParams.height = statusBarHeight
                it.layoutParams = layoutParams
            }
        }

        launch {
            // 获取数据，耗时操作
            val getData = async(Dispatchers.IO) {
                val cache = FileCacheManager.instance
                val data = cache.listener
                // Clearing the slot makes the handoff single-use, so a later reader of the cache
                // gets null instead of this result.
                cache.listener = null
                if (clearData == null) {
                    clearData = data
                }

                val fileCleans = clearData?.files
                clearData?.let { tabType = it.tabType }
                clearData?.let { initialPage = it.initialPage }
                val img = MediaCategory("图片")
                val video = MediaCategory("视频")
                val voice = MediaCategory("语音")
                val file = MediaCategory("文件")
                // The tabs are added in a fixed order (image, video, voice, file), and this order
                // matches fragment positions 0 to 3 and the indices used by the tab clicks and
                // onPageSelected.
                tabs.add(img)
                tabs.add(video)
                tabs.add(voice)
                tabs.add(file)
                if (fileCleans != null && fileCleans.size > 0) {
                    for (fileClear in fileCleans) {
                        // An entry of type 1 is resolved from its content Uri as a DocumentFile,
                        // and a null Uri yields null; any other type wraps its path in a
                        // java.io.File; an entry that ends up null is skipped.
                        val document: Any? = run {
                            if (fileClear.type == 1) {
                                fileClear.uri?.let {
                                    DocumentFile.fromSingleUri(this@DepthClearActivity, it)
                                }
                            } else {
                                File(fileClear.path)
                            }
                        }
                        if (document != null) {
                            // The index derived from the file name picks a category, and any index
                            // other than 1 to 4 leaves the entry uncounted; for example, if a name
                            // yields 2, video.count rises by one and the document is appended
                            // under that name in video.items.
                            when (FileUtils.getTypeIndex(fileClear.name)) {
                                1 -> { // 图片
                                    img.count++
                                    img.items =
                                        addToMultiMap(img.items, fileClear.name, document)
                                }

                                2 -> { // 视频
                                    video.count++
                                    video.items =
                                        addToMultiMap(video.items, fileClear.name, document)
                                }

                                3 -> { // 语音
                                    voice.count++
                                    voice.items =
                                        addToMultiMap(voice.items, fileClear.name, document)
                                }

                                4 -> { // 文件
                                    file.count++
                                    file.items = addToMultiMap(file.items, fileClear.name, document)
                                }
                            }
                        }
                    }
                }
            }
            // Waiting here ensures that the tabs, counts and maps are complete before the header
            // views and fragments read them.
            getData.await()
            if (clearData == null) {
                // A missing result means there is nothing to show, so the screen closes instead of
                // building empty tabs.
                finish()
                showToast("传递数据为空！")
            } else {
                // 标题
                title = when (tabType) {
                    0 -> getString(R.string.depth_clear_body_1)
                    1 -> getString(R.string.depth_clear_body_2)
                    else -> "未知"
                }
                binding.tvTitle.text = title
                // 返回按钮
                binding.back.setOnClickListener { finish() }
                // Tab
                tabs.map {
                    // Each category gets its own inflated header showing its name and count; the
                    // header is stored on the category so that onPageSelected can restyle it, and
                    // a click moves the pager to that category's index.
                    val inflate = LayoutInflater.from(this@DepthClearActivity).inflate(
                        R.layout.item_depth_tab_layout,
                        binding.layoutTab, false
                    )

                    val depthTitle = inflate.findViewById<TextView>(R.id.tv_item_depth_title)
                    if (packageName == "com.jallenia.cleankeys")  {
                        depthTitle.setTextColor(Color.parseColor("#DADCDF"))
                    } else {
                        depthTitle.setTextColor(Color.parseColor("#999999"))
                    }

                    depthTitle.text = it.name
                    inflate.findViewById<TextView>(R.id.tv_item_depth_size).text =
                        it.count.toString()
                    inflate.setOnClickListener { _ -> binding.viewPager.currentItem = tabs.indexOf(it) }
                    it.view = inflate
                    binding.layoutTab.addView(inflate)
                }
                val fragmentAdapter = FragmentAdapter(this@DepthClearActivity)
                // 图片
                fragmentAdapter.addFragment(DepthImageFragment(this@DepthClearActivity.tabs), 0, 111)
                // 视频
                fragmentAdapter.addFragment(DepthVideoFragment(this@DepthClearActivity.tabs), 1, 222)
                // 语音
                fragmentAdapter.addFragment(DepthVoiceFragment(this@DepthClearActivity.tabs), 2, 333)
                // 文件
                fragmentAdapter.addFragment(DepthFileFragment(this@DepthClearActivity.tabs), 3, 444)
                // 设置预加载数量为一个tab
                binding.viewPager.offscreenPageLimit = 1
                // The same ordered tabs list backs both the headers and the four fragments, so
                // header i and page i always refer to the same category.
                binding.viewPager.adapter = fragmentAdapter
                // 页面切换时更新 Tab 选中样式
                binding.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // A position outside the tabs list, or a tab without a view, leaves the
                        // current styling untouched.
                        val view = if (tabs.size > position) {
                            tabs[position].view
                        } else {
                            null
                        }
                        if (view != null) {
                            // 选中
                            if (packageName == "com.csxm.cleanpunchy") {
                                selectedTitleView?.setTextColor(Color.parseColor("#89959C"))
                                selectedTitleView =
                                    view.findViewById(R.id.tv_item_depth_title)
                                selectedTitleView?.setTextColor(Color.parseColor("#FF24C750"))

                                selectedLineView?.visibility = View.GONE
                                selectedLineView = view.findViewById(R.id.view_line)
                                selectedLineView?.visibility = View.VISIBLE
                            } else {
                                selectedTitleView?.setTextColor(Color.parseColor("#999999"))
                                selectedSizeView?.setTextColor(Color.parseColor("#999999"))
                                selectedTitleView =
                                    view.findViewById(R.id.tv_item_depth_title)
                                selectedTitleView?.setTextColor(Color.parseColor("#000000"))
                                selectedSizeView =
                                    view.findViewById(R.id.tv_item_depth_size)
                                selectedSizeView?.setTextColor(Color.parseColor("#5A51FF"))
                            }
                        }
                    }
                })

                // The callback is registered before this call, so switching to the page requested
                // in the result gets the same styling as a user swipe.
                binding.viewPager.setCurrentItem(initialPage)
            }
        }
    }

    override fun onDestroy() {
        // Drops the reference to the handed-over result when the screen is destroyed.
        clearData = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Creates the map when it is null and appends the value to the list under its key, so
         * files with the same name are kept together; for example, a null map with key "a.jpg"
         * becomes {"a.jpg": [doc]}, and a second call with that key makes the list two long. When
         * the map passed in is not null, that same instance is returned.
         */
        fun addToMultiMap(map: java.util.HashMap<String, java.util.ArrayList<Any>>?, key: String, value: Any):
                java.util.HashMap<String, java.util.ArrayList<Any>> {
            val newMap = map ?: java.util.HashMap()
            if (newMap.containsKey(key)) {
                newMap[key]?.add(value)
            } else {
                val newList = java.util.ArrayList<Any>()
                newList.add(value)
                newMap[key] = newList
            }
            return newMap
        }
    }
}
