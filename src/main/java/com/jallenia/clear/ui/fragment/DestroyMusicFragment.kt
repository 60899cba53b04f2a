/*
 * Lists cached music files in a vertical list, lets the user filter them by age and pick some for
 * shredding. initView waits 2.2 seconds on the lifecycle scope, then loads the list stored under
 * MP3_KEY on the IO dispatcher, clears its selection flags and copies it into allFiles. It then
 * reports the count to the hosting DestroyFileActivity, computes the date thresholds, groups the
 * files and builds the adapter. Filter changes, item taps, updateViewState and the four
 * overlapping date buckets then behave as in the image tab, and the listener objects and the
 * activity work through the fragment's public members.
 */
package com.jallenia.clear.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.CalendarUtils
import app.callback.DepthPopupClickListener
import app.callback.MusicSelectAllClickListener
import app.callback.MusicShredClickListener
import app.util.FileCacheManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.MusicAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.FragmentDepthImageBinding
import com.jallenia.clear.ui.activity.DestroyFileActivity
import com.whxm.memorycleanerking.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

class DestroyMusicFragment() : com.jallenia.base.base.BaseLazyFragment<BaseViewModel<*>, FragmentDepthImageBinding>(),
    View.OnClickListener {
    /**
     * Last tapped filter option; its colour is reset before the newly tapped option is
     * highlighted.
     */
    var selectedTypeView: TextView? = null

    //过滤的类型
    var selectedFilter = 0

    // 定义全局变量存储时间戳
    private var sevenDaysAgo: Long = 0
    /**
     * Together with sevenDaysAgo these bounds stay 0 until the coroutine in initView sets them,
     * and groupFilesByDate reads them.
     */
    private var thirtyDaysAgo: Long = 0
    private var threeMonthsAgo: Long = 0

    /**
     * A var because initView swaps in the cached list; the adapter and musicList use whichever
     * object the field holds at the moment they read it.
     */
    var displayedFiles = CopyOnWriteArrayList<FileBean>() // 当前显示的文件
    val allFiles = CopyOnWriteArrayList<FileBean>() // 全部文件
    val sevenDayFiles = CopyOnWriteArrayList<FileBean>() // 最近7天的文件
    val thirtyDayFiles = CopyOnWriteArrayList<FileBean>() // 最近30天的文件
    val threeMonthFiles = CopyOnWriteArrayList<FileBean>() // 最近3个月的文件
    val olderFiles = CopyOnWriteArrayList<FileBean>() // 3个月以前的文件

    /**
     * Deselecting an item replaces this field with a new list, so references taken earlier go
     * stale.
     */
    var selectedFiles = CopyOnWriteArrayList<FileBean>()

    // 初始化RecyclerView和Adapter
    var adapter = MusicAdapter(displayedFiles)

    //popwindow
    var popupWindow: PopupWindow? = null

    /**
     * The coroutine below runs after initView has returned, so both button listeners are attached
     * before any data is loaded and can fire while the lists are still empty.
     */
    override fun initView() {
        binding.butDeleteSelect.text = "立即粉碎"
        // Apart from the withContext block, everything in this coroutine runs on the main thread
        // after the delay, so it is safe to touch views here.
        lifecycleScope.launch {
            delay(2200)
            //等待缓存加载完成，在调用,加载文件
            withContext(Dispatchers.IO) {
                // From here displayedFiles is the object returned by the cache, not the list the
                // first adapter was built with.
                displayedFiles = FileCacheManager.instance.getCachedList("MP3_KEY")
                displayedFiles.forEach { p -> p.isSelected = false }
                // allFiles gets its own list of the same entries, so showFiles can later clear
                // displayedFiles without losing them.
                allFiles.addAll(displayedFiles)
            }

            (activity as DestroyFileActivity).updateTabCount(2, allFiles.size)
            // 设置选择类型按钮点击事件
            binding.root.findViewById<View>(R.id.ll_select_type)?.setOnClickListener(
                DepthPopupClickListener(0,this@DestroyMusicFragment))

            // 获取当前时间
            val now = Calendar.getInstance()
            val currentTimeMillis = now.time.time
            // 计算7天前的0点时间戳
            val calendarWeek = Calendar.getInstance()
            // clear() zeroes every field, so set() leaves the time at today's midnight before the
            // offset is applied.
            calendarWeek.clear()
            calendarWeek.set(
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
            )
            // 偏移7天
            sevenDaysAgo = CalendarUtils.offsetCalendar(calendarWeek, Calendar.DAY_OF_MONTH, -7)

            // 计算30天前的0点时间戳
            val afterThirtyDaysMillis = Calendar.getInstance()
            afterThirtyDaysMillis.clear()
            afterThirtyDaysMillis.set(
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
            )
            // Day-based offset: the bound is 30 days before today's midnight.
            thirtyDaysAgo = CalendarUtils.offsetCalendar(afterThirtyDaysMillis, Calendar.DAY_OF_MONTH, -30)
            // 计算三个月前的0点时间戳
            val afterThreeMonthMillis = Calendar.getInstance()
            afterThreeMonthMillis.clear()
            afterThreeMonthMillis.set(
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
            )

            // Month-based offset, so this bound is three calendar months back rather than a fixed
            // number of days.
            threeMonthsAgo = CalendarUtils.offsetCalendar(afterThreeMonthMillis, Calendar.MONTH, -3)

            // Must come after the three threshold assignments; with the bounds still at 0, every
            // dated file would land in all three recent buckets and none in olderFiles.
            groupFilesByDate()

            // Rebuilt on the cached list, because displayedFiles now refers to a different object
            // than the one the field initialiser used.
            adapter = MusicAdapter(displayedFiles)
            binding.rvDepthList.layoutManager = LinearLayoutManager(requireContext())
            binding.rvDepthList.adapter = adapter
            adapter.setListener(object : MusicAdapter.MusicClickListener {
                override fun onFileClick(item: FileBean) {
                    // A selected item is appended; a deselected one is removed by path, which
                    // drops every entry with that path.
                    if (item.isSelected) {
                        selectedFiles.add(item)
                    } else {
                        val list = CopyOnWriteArrayList<FileBean>()
                        for (o in selectedFiles.filter { it.path != item.path }) {
                            list.add(o)
                        }
                        selectedFiles = list
                    }
                    updateViewState()
                }
            })
            // Runs once after loading, so the placeholder and bottom bar show whether the cache
            // held any files.
            updateViewState()
        }

        // 立即粉碎点击事件
        binding.butDeleteSelect.setOnClickListener(MusicShredClickListener(0, this))

        // 全选按钮点击事件
        binding.butSelectAll.setOnClickListener(MusicSelectAllClickListener(0, this))
    }

    override fun lazyLoadData() {
    }

    /**
     * 显示指定的文件列表，并根据是否为空切换界面
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showFiles(files: CopyOnWriteArrayList<FileBean>) {
        // clear runs before addAll, so passing displayedFiles itself would leave the list empty.
        displayedFiles.clear()
        displayedFiles.addAll(files)
        adapter.notifyDataSetChanged() // 刷新列表
        if (displayedFiles.size > 0) {
            binding.layoutBottom.visibility = View.VISIBLE
            if (binding.layoutDepthDataNull.visibility != View.GONE) {
                binding.layoutDepthDataNull.visibility = View.GONE
            }
        } else {
            binding.layoutBottom.visibility = View.GONE
            if (binding.layoutDepthDataNull.visibility != View.VISIBLE) {
                binding.layoutDepthDataNull.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_depth_image
    }

    /**
     * Empties all seven lists before the base teardown; because displayedFiles refers to the
     * cached list object after loading, that object is emptied too.
     */
    override fun onDestroy() {
        displayedFiles.clear()
        allFiles.clear()
        sevenDayFiles.clear()
        thirtyDayFiles.clear()
        threeMonthFiles.clear()
        olderFiles.clear()
        selectedFiles.clear()
        super.onDestroy()
    }

    // 处理点击事件
    override fun onClick(v: View) {
        // 重置之前点击的 View 的颜色
        selectedTypeView?.setTextColor(Color.parseColor("#3D3D3D"))
        // 将当前点击的 View 强转为 TextView 并设置选中颜色
        (v as? TextView)?.let {
            it.setTextColor(Color.parseColor("#5A51FF"))
            selectedTypeView = it
        }
        /**
         * 切换时清除所有文件的"选择"状态
         */
        selectedFiles.clear()
        // Clearing the flags on allFiles reaches every bucket, since the buckets hold the same
        // objects.
        allFiles.forEach { data -> if (data.isSelected) data.isSelected = false }
        binding.butSelectAll.isSelected = false
        updateSelectIcon()
        //因为有点击事件 先把原来的清楚、再分组归类
        groupFilesByDate()
        // 获取点击的 View ID，并根据不同的 ID 执行不同的操作
        when (v.id) {
            R.id.popup_but_depth_all -> {
                binding.butSelectType.text = "全部"
                selectedFilter = 0
                showFiles(allFiles) // 显示全部文件
            }

            // The branches are matched by view id, so their order has no effect; each sets
            // selectedFilter to the same number the image tab uses for that range.
            R.id.popup_but_depth_day -> {
                binding.butSelectType.text = "最近30天" // 设置按钮文本
                selectedFilter = 2
                showFiles(thirtyDayFiles) // 显示最近30天文件
            }

            R.id.popup_but_depth_month -> {
                binding.butSelectType.text = "最近3个月" // 设置按钮文本
                selectedFilter = 3
                showFiles(threeMonthFiles) // 显示最近3个月文件
            }

            R.id.popup_but_depth_month_up -> {
                binding.butSelectType.text = "3个月以前" // 设置按钮文本
                selectedFilter = 4
                showFiles(olderFiles) // 显示3个月以前文件
            }

            R.id.popup_but_depth_seven -> {
                binding.butSelectType.text = "最近7天"
                selectedFilter = 1
                showFiles(sevenDayFiles) // 显示最近7天文件
            }


        }
        // 关闭弹出窗口
        popupWindow?.dismiss()
    }


    /**
     * Select-all compares counts only: with 5 files shown and 5 selected it turns on, and with 5
     * shown and 2 selected it stays off.
     */
    fun updateViewState() {
        //刷新View的状态
        if (displayedFiles.isEmpty()) {
            // 如果没有文件了，显示空状态
            if (binding.layoutDepthDataNull.visibility != View.VISIBLE) {
                binding.layoutDepthDataNull.visibility = View.VISIBLE
            }
        } else {
            if (binding.layoutDepthDataNull.visibility != View.GONE) {
                binding.layoutDepthDataNull.visibility = View.GONE
            }
        }
        //显示全选
        if (selectedFiles.isEmpty()) {
            binding.butSelectAll.isSelected = false
        } else {
            binding.butSelectAll.isSelected = displayedFiles.size == selectedFiles.size
        }
        //显示全选的图片显示
        updateSelectIcon()
        //显示当前列表是否存在文件
        if (displayedFiles.size <= 0) {
            binding.layoutBottom.visibility = View.GONE
        } else {
            binding.layoutBottom.visibility = View.VISIBLE
        }
    }

    /**
     * 修改全选的图片
     */
    fun updateSelectIcon() {
        // Mirrors the select-all button's selected flag, so callers set that flag first.
        if (binding.butSelectAll.isSelected) {
            binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_select)
        } else {
            binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
        }
    }

    /**
     * Rebuilds the buckets from allFiles. A file from 20 days ago passes the 30-day and 3-month
     * tests but not the 7-day one, so it sits in two buckets.
     */
    fun groupFilesByDate() {
        sevenDayFiles.clear()
        thirtyDayFiles.clear()
        threeMonthFiles.clear()
        olderFiles.clear()
        allFiles.forEach { file ->
            val fileDate = file.lastModified
            // Logs every lastModified value before the checks, including the zero values that are
            // then skipped.
            com.didichuxing.doraemonkit.util.LogUtils.d("文件保存时间=$fileDate")
            // Files with no recorded time are left out of every bucket and show only under the all
            // filter.
            if (fileDate == 0L) {
                return@forEach
            }
            if (fileDate >= sevenDaysAgo) {
                sevenDayFiles.add(file)
            }
            if (fileDate >= thirtyDaysAgo) {
                thirtyDayFiles.add(file)
            }
            if (fileDate >= threeMonthsAgo) {
                threeMonthFiles.add(file)
            } else {
                olderFiles.add(file)
            }
        }
    }

    // The names DestroyFileActivity fills this tab by.
    val allMusics get() = allFiles
    /**
     * The setter replaces displayedFiles outright; the adapter field is not rebuilt here.
     */
    var musicList
        get() = displayedFiles
        set(value) { displayedFiles = value }

    /**
     * Alias for groupFilesByDate, called by the activity.
     */
    fun classifyByDate() = groupFilesByDate()

    // The short names this tab reads its files' selection, key and time by.

    /**
     * 在 fragment 的协程作用域中启动 [DestroyMusicTask]
     */
    class DestroyAction(private val fragment: DestroyMusicFragment) : () -> Unit {
        // Builds a DestroyMusicDeleteTask for this fragment and invokes it straight away.
        override fun invoke() {
            DestroyMusicDeleteTask(fragment)()
        }
    }
}
