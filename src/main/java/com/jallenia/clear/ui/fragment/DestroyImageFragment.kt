/*
 * Shows images in a four-column grid, lets the user filter them by age, pick some and hand the
 * picks to shredding. initView computes the three date thresholds once. After that, each choice in
 * the filter popup clears every selection, regroups allFiles into four date buckets with
 * groupFilesByDate and copies the chosen bucket into displayedFiles, which the adapter renders.
 * Taps on items add to or remove from selectedFiles, and updateViewState then syncs the empty
 * placeholder, the bottom bar and the select-all icon. The listener objects and the main-thread
 * handler are built with the fragment itself and work through its public members.
 */
package com.jallenia.clear.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.CalendarUtils
import app.callback.ImageSelectAllClickListener
import app.callback.ImageShredClickListener
import app.callback.MultiActionClickListener
import app.callback.ProgressHandler
import model.MediaCategory
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.AllImageFileAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.FragmentDepthImageBinding
import com.jallenia.clear.view.weight.LoadingDialog
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

class DestroyImageFragment(list: ArrayList<MediaCategory> = ArrayList()) :
    com.jallenia.base.base.BaseLazyFragment<BaseViewModel<*>, FragmentDepthImageBinding>(),
    View.OnClickListener {
    /**
     * Last tapped filter option; onClick resets its text colour before highlighting the new one,
     * so only one option is shown as chosen at a time.
     */
    var selectedTypeView: TextView? = null

    //过滤的类型
    private var selectedFilter = 0

    // 定义全局变量存储时间戳
    private var sevenDaysAgo: Long = 0
    /**
     * Together with sevenDaysAgo these are lower bounds in epoch milliseconds and stay 0 until
     * initView sets them; grouping while they are 0 would place every dated file in all three
     * recent buckets.
     */
    private var thirtyDaysAgo: Long = 0
    private var threeMonthsAgo: Long = 0

    /**
     * showFiles refills this list in place with clear and addAll, then calls notifyDataSetChanged
     * on the adapter built from it.
     */
    val displayedFiles = CopyOnWriteArrayList<FileBean>() // 当前显示的文件
    val allFiles = CopyOnWriteArrayList<FileBean>() // 全部文件
    /**
     * The three recent buckets overlap: a file from two days ago sits in sevenDayFiles,
     * thirtyDayFiles and threeMonthFiles at once, while olderFiles holds only files dated before
     * threeMonthsAgo.
     */
    private val sevenDayFiles = CopyOnWriteArrayList<FileBean>() // 最近7天的文件
    private val thirtyDayFiles = CopyOnWriteArrayList<FileBean>() // 最近30天的文件
    private val threeMonthFiles = CopyOnWriteArrayList<FileBean>() // 最近3个月的文件
    private val olderFiles = CopyOnWriteArrayList<FileBean>() // 3个月以前的文件

    /**
     * Deselecting an item replaces this field with a new list, so any reference taken earlier will
     * not see later changes.
     */
    var selectedFiles = CopyOnWriteArrayList<FileBean>()

    // 初始化RecyclerView和Adapter
    var adapter = AllImageFileAdapter(null)

    // The names the select-all dispatcher (MultiClickListener 0) reads.
    val currentTab get() = selectedFilter
    /**
     * Each getter returns the live bucket list rather than a copy, so a caller that mutates it
     * changes the fragment's bucket.
     */
    val filesOfTab1 get() = sevenDayFiles
    val filesOfTab2 get() = thirtyDayFiles
    val filesOfTab3 get() = threeMonthFiles
    val filesOfTab4 get() = olderFiles
    /**
     * Lets the listener classes re-sync the placeholder, bottom bar and select-all icon after they
     * change selections.
     */
    fun onSelectionChanged() = updateViewState()

    //popwindow
    var popupWindow: PopupWindow? = null

    override fun initView() {
        val loadingDialog = LoadingDialog(requireContext())
        binding.butDeleteSelect.text = "立即粉碎"

        // 设置选择类型按钮点击事件
        binding.root.findViewById<View>(R.id.ll_select_type)?.setOnClickListener(MultiActionClickListener(0,this))

        // 获取当前时间
        val now = Calendar.getInstance()
        val currentTimeMillis = now.time.time
        // 计算7天前的0点时间戳
        val calendarWeek = Calendar.getInstance()
        // clear() zeroes every field first, so the following set() leaves hours, minutes, seconds
        // and milliseconds at zero and the value passed to offsetCalendar starts at today's
        // midnight, whatever the time of day.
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

        // Offsets by Calendar.MONTH rather than by a day count, so this bound is three calendar
        // months back, not a fixed number of days.
        threeMonthsAgo = CalendarUtils.offsetCalendar(afterThreeMonthMillis, Calendar.MONTH, -3)

        // The field initialiser built the adapter with null; from here on it is bound to
        // displayedFiles, which showFiles refills.
        adapter = AllImageFileAdapter(displayedFiles)
        binding.rvDepthList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvDepthList.adapter = adapter
        adapter.setListener(object: AllImageFileAdapter.ImageFileClickListener {
            override fun onFileClick(item: FileBean) {
                // isSelected is read as it stands when the callback runs: a selected item is
                // appended, and a deselected one is removed by path, which drops every entry with
                // that path, duplicates included.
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
        // 立即粉碎点击事件
        binding.butDeleteSelect.setOnClickListener(ImageShredClickListener(0, this))

        // 全选按钮点击事件
        binding.butSelectAll.setOnClickListener(ImageSelectAllClickListener(0, this))
    }

    override fun lazyLoadData() {
    }

    /**
     * 显示指定的文件列表，并根据是否为空切换界面
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showFiles(files: CopyOnWriteArrayList<FileBean>) {
        // Copies the bucket into displayedFiles; passing displayedFiles itself would leave it
        // empty, because clear runs before addAll.
        displayedFiles.clear()
        displayedFiles.addAll(files)
        adapter.notifyDataSetChanged() // 刷新列表
        if (displayedFiles.size > 0) {
            binding.layoutBottom.visibility = View.VISIBLE
            if(binding.layoutDepthDataNull.visibility!= View.GONE){
                binding.layoutDepthDataNull.visibility = View.GONE
            }
        } else {
            binding.layoutBottom.visibility = View.GONE
            if(binding.layoutDepthDataNull.visibility!= View.VISIBLE){
                binding.layoutDepthDataNull.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_depth_image
    }

    /**
     * Empties all seven lists and removes pending messages with code 1 from the main-thread
     * handler before the base class teardown.
     */
    override fun onDestroy() {
        displayedFiles.clear()
        allFiles.clear()
        sevenDayFiles.clear()
        thirtyDayFiles.clear()
        threeMonthFiles.clear()
        olderFiles.clear()
        selectedFiles.clear()
        handler.removeMessages(1)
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
         * 切换时清除所有图片的"选择"状态
         */
        selectedFiles.clear()
        // Only allFiles is walked; the buckets hold the same FileBean objects, so clearing the
        // flags here also clears them for every bucket.
        allFiles.forEach { data -> if (data.isSelected) data.isSelected = false }
        binding.butSelectAll.isSelected = false
        updateSelectIcon()
        //因为有点击事件 先把原来的清楚、再分组归类
        groupFilesByDate()
        // 获取点击的 View ID，并根据不同的 ID 执行不同的操作
        when (v.id) {
            // selectedFilter records which bucket is on screen, and currentTab exposes it: 0 all,
            // 1 seven days, 2 thirty days, 3 three months, 4 older.
            R.id.popup_but_depth_all -> {
                binding.butSelectType.text = "全部"
                selectedFilter = 0
                showFiles(allFiles) // 显示全部文件
            }

            R.id.popup_but_depth_seven -> {
                binding.butSelectType.text = "最近7天"
                selectedFilter = 1
                showFiles(sevenDayFiles) // 显示最近7天文件
            }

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
        }
        // 关闭弹出窗口
        popupWindow?.dismiss()
    }

    // 主线程 Handler
    val handler =
        Handler(Looper.getMainLooper(), ProgressHandler(0,this))

    /**
     * Recomputes the UI from displayedFiles and selectedFiles. Select-all compares counts only:
     * with 4 files shown and 4 selected it turns on, and with 4 shown and 3 selected it stays off.
     */
    fun updateViewState() {
        //刷新View的状态
        if (displayedFiles.isEmpty()) {
            // 如果没有文件了，显示空状态
            if(binding.layoutDepthDataNull.visibility!= View.VISIBLE){
                binding.layoutDepthDataNull.visibility = View.VISIBLE
            }
        } else {
            if(binding.layoutDepthDataNull.visibility!= View.GONE){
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
    private fun updateSelectIcon() {
        // Reads the button's selected flag, so it must be called after that flag is set.
        if (binding.butSelectAll.isSelected) {
            binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_select)
        } else {
            binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
        }
    }

    /**
     * Rebuilds the buckets from allFiles against the thresholds. For example, a file from 10 days
     * ago fails the 7-day test, passes the 30-day and 3-month tests and lands in two buckets,
     * while a file from a year ago lands only in olderFiles.
     */
    fun groupFilesByDate() {
        sevenDayFiles.clear()
        thirtyDayFiles.clear()
        threeMonthFiles.clear()
        olderFiles.clear()
        allFiles.forEach { file ->
            val fileDate = file.lastModified
            // A lastModified of 0 keeps the file out of every bucket, so it appears only under the
            // all filter.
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

    // The short names this tab reads its files' selection, key and time by.

    /**
     * 在 fragment 的协程作用域中启动 [DestroyImageTask]
     */
    class DestroyAction(private val fragment: DestroyImageFragment) : () -> Unit {
        /**
         * Builds a DestroyImageDeleteTask for this fragment and invokes it at once; because the
         * class implements a no-argument function type, it can be passed wherever such a function
         * is expected.
         */
        override fun invoke() {
            DestroyImageDeleteTask(fragment)()
        }
    }
}
