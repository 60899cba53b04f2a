/*
 * Shows cached video files in a four-column grid, filters them by how recently they were modified,
 * and tracks which ones are selected for shredding. After a two-second delay, initView loads the
 * list cached under "MP4_KEY" on the IO dispatcher and copies it into allVideos as the master set.
 * It then buckets that set with classifyByDate and attaches an adapter built on the videoList
 * instance. Changing the filter never replaces videoList: updateList clears and refills it, so the
 * adapter keeps reading the same list. selectedList grows and shrinks through the adapter's click
 * callback and is emptied on every filter change; updateViewState derives the empty view, bottom
 * bar and select-all state from videoList and selectedList.
 */
package com.jallenia.clear.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.AllVideoFileAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.FragmentDepthImageBinding
import com.jallenia.clear.ui.activity.DestroyFileActivity
import com.jallenia.clear.view.weight.LoadingDialog
import com.didichuxing.doraemonkit.util.LogUtils
import com.whxm.memorycleanerking.R
import app.callback.CalendarUtils
import app.callback.ClickListener
import app.callback.ContextMenuClickListener
import app.callback.MixedClickListener
import app.util.FileCacheManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

class DestroyVideoFragment : BaseLazyFragment<BaseViewModel<*>, FragmentDepthImageBinding>(), View.OnClickListener {
    var selectedTextView: TextView? = null
    var filterType: Int = 0 // 0=全部 1=最近7天 2=最近30天 3=最近3个月 4=3个月以前

    /**
     * The list the grid shows; initView replaces it once with the cached list, and after that only
     * its contents change, through updateList.
     */
    var videoList = CopyOnWriteArrayList<FileBean>()
    /**
     * The unfiltered master set; every bucket and the "all" filter are rebuilt from it, so it must
     * not be narrowed by a filter.
     */
    var allVideos = CopyOnWriteArrayList<FileBean>()
    var sevenDayList = CopyOnWriteArrayList<FileBean>()
    var thirtyDayList = CopyOnWriteArrayList<FileBean>()
    var threeMonthList = CopyOnWriteArrayList<FileBean>()
    var olderList = CopyOnWriteArrayList<FileBean>()
    var selectedList = CopyOnWriteArrayList<FileBean>()
    var adapter: AllVideoFileAdapter? = null

    /**
     * Cutoffs are epoch milliseconds at local midnight; they remain 0 until initView computes
     * them.
     */
    private var sevenDayCutoff = 0L
    private var thirtyDayCutoff = 0L
    private var threeMonthCutoff = 0L

    var popupWindow: PopupWindow? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_depth_image
    }

    override fun initView() {
        val rRunning: LoadingDialog = LoadingDialog(this.requireContext())
        binding.butDeleteSelect.text = "立即粉碎"
        lifecycleScope.launch {
            delay(2000)
            withContext(Dispatchers.IO) {
                videoList = FileCacheManager.getInstance().getCachedList("MP4_KEY")
                // Unchecks every loaded bean so the grid starts with nothing selected, matching
                // the empty selectedList.
                for (item in videoList) {
                    item.isSelected = false
                }
                // allVideos holds the full set, and its size, not the size of a filtered list, is
                // what the host activity receives as the tab count; the cast to
                // DestroyFileActivity throws if another activity hosts this fragment.
                allVideos.addAll(videoList)
            }
            (activity as DestroyFileActivity).updateTabCount(1, allVideos.size)
            //初始化分类的List
            classifyByDate()
            binding.root.findViewById<View>(R.id.ll_select_type)?.setOnClickListener(ClickListener(1, this@DestroyVideoFragment))
            val calendar = Calendar.getInstance()
            val now = calendar.time.time
            val sevenDayCalendar = Calendar.getInstance()
            sevenDayCalendar.clear()
            // Calendar.clear() followed by set(...,0,0,0) drops the time of day, so the cutoff
            // starts at midnight: run on a Wednesday at 15:30, this gives the previous Wednesday
            // at 00:00 after the -7 day step.
            sevenDayCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
            sevenDayCutoff = CalendarUtils.addAndGetMillis(sevenDayCalendar, Calendar.DAY_OF_MONTH, -7)
            val thirtyDayCalendar = Calendar.getInstance()
            thirtyDayCalendar.clear()
            thirtyDayCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
            thirtyDayCutoff = CalendarUtils.addAndGetMillis(thirtyDayCalendar, Calendar.DAY_OF_MONTH, -30)
            val threeMonthCalendar = Calendar.getInstance()
            threeMonthCalendar.clear()
            threeMonthCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
            // The three-month cutoff steps by Calendar.MONTH rather than a day count, so its
            // length follows the calendar instead of being a fixed 90 days.
            threeMonthCutoff = CalendarUtils.addAndGetMillis(threeMonthCalendar, Calendar.MONTH, -3)
            // The adapter keeps this videoList instance, which is why updateList refills it in
            // place and then calls notifyDataSetChanged.
            adapter = AllVideoFileAdapter(videoList)
            val layoutManager: GridLayoutManager = GridLayoutManager(requireContext(), 4)
            binding.rvDepthList.layoutManager = layoutManager
            binding.rvDepthList.adapter = adapter
            adapter!!.listener = object : AllVideoFileAdapter.VideoFileClickListener {
                override fun onFileClick(file: FileBean?) {
                    // The bean's isSelected value at callback time decides whether it joins or
                    // leaves selectedList; updateViewState then recomputes the select-all state.
                    if (file!!.isSelected) selectedList.add(file) else selectedList.remove(file)
                    updateViewState()
                }
            }
            updateViewState()
        }
        binding.butDeleteSelect.setOnClickListener(MixedClickListener(1, this))
        binding.butSelectAll.setOnClickListener(ContextMenuClickListener(this, 1))
    }

    fun updateViewState() {
        // The empty-data view and the bottom bar both depend only on videoList, the filtered list,
        // not on allVideos.
        if (videoList.isEmpty()) {
            binding.layoutDepthDataNull.visibility = View.VISIBLE
        } else {
            binding.layoutDepthDataNull.visibility = View.GONE
        }
        if (selectedList.size == 0)
            binding.butSelectAll.setSelected(false)
        else {
            // Select-all is lit only when every shown file is selected, for example 5 shown and 5
            // selected gives true while 5 shown and 4 selected gives false; an empty selection
            // always gives false.
            binding.butSelectAll.setSelected(videoList.size == selectedList.size)
        }
        updateSelectAllIcon()
        if( videoList.size<=0){
            binding.layoutBottom.visibility = View.GONE
        }
        else{
            binding.layoutBottom.visibility = View.VISIBLE
        }
    }

    fun updateSelectAllIcon() {
        if (binding.butSelectAll.isSelected()) {
            binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_select)
        } else {
            binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
        }
    }


    /**
     * Buckets are cumulative: a file saved 3 days ago goes into sevenDayList, thirtyDayList and
     * threeMonthList, while olderList takes only files before threeMonthCutoff. A file with a
     * saveTime of 0 is skipped and goes into no list.
     */
    fun classifyByDate(){
        // The buckets are cleared first, so calling this again rebuilds them from allVideos rather
        // than appending duplicates.
        sevenDayList.clear()
        thirtyDayList.clear()
        threeMonthList.clear()
        olderList.clear()
        for (file in allVideos) {
            LogUtils.d("文件保存时间=${file.saveTime}")
            val t = file.saveTime
            if(t == 0L) {
                //表示没有获取到，就不分类了
                continue
            }
            // Example with the cutoffs set: a file modified 40 days ago fails the first two tests
            // and lands only in threeMonthList, while a file from 100 days ago lands only in
            // olderList.
            if (t >= sevenDayCutoff) sevenDayList.add(file)
            if (t >= thirtyDayCutoff) thirtyDayList.add(file)
            if (t >= threeMonthCutoff) threeMonthList.add(file) else olderList.add(file)
        }

    }

    override fun lazyLoadData() {
    }

    override fun onClick(v: View) {
        // The previously chosen filter label goes back to the normal text color before the clicked
        // one is highlighted; a click from a view that isn't a TextView leaves no highlight.
        if (selectedTextView != null) {
            selectedTextView!!.setTextColor(Color.parseColor("#3D3D3D"))
        }
        if (v is TextView) {
            selectedTextView = v
            selectedTextView!!.setTextColor(Color.parseColor("#5A51FF"))
        }
        // Any filter change drops the whole selection and unchecks every bean in allVideos, so no
        // file hidden by the new filter stays selected.
        selectedList.clear()
        for (f in allVideos) {
            if (f.isSelected) {
                f.isSelected = (false)
            }
        }
        binding.butSelectAll.isSelected = (false)
        updateSelectAllIcon()
        // The buckets are rebuilt from allVideos against the current cutoffs before one of them is
        // copied into videoList.
        classifyByDate()
        // A view id that matches no branch still clears the selection and dismisses the popup but
        // leaves the shown list unchanged.
        when (v.id) {
            R.id.popup_but_depth_all -> {
                binding.butSelectType.text = "全部"
                filterType = 0
                updateList(allVideos)
            }
            R.id.popup_but_depth_seven -> {
                binding.butSelectType.text = "最近7天"
                filterType = 1
                updateList(sevenDayList)
            }
            R.id.popup_but_depth_day -> {
                binding.butSelectType.text = "最近30天"
                filterType = 2
                updateList(thirtyDayList)
            }
            R.id.popup_but_depth_month -> {
                binding.butSelectType.text = "最近3个月"
                filterType = 3
                updateList(threeMonthList)
            }
            R.id.popup_but_depth_month_up -> {
                binding.butSelectType.text = "3个月以前"
                filterType = 4
                updateList(olderList)
            }
        }
        popupWindow?.dismiss()
    }

    /**
     * Copies the chosen bucket into videoList instead of swapping the reference, because the
     * adapter holds videoList, then syncs the bottom bar and the empty view with the new size.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: CopyOnWriteArrayList<FileBean>) {
        videoList.clear()
        videoList.addAll(list)

        adapter?.notifyDataSetChanged()
        if (videoList.size > 0) {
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

    override fun onDestroy() {
        // Empties every list the fragment holds, including videoList, which is the instance
        // returned by FileCacheManager.
        videoList.clear()
        allVideos.clear()
        sevenDayList.clear()
        thirtyDayList.clear()
        threeMonthList.clear()
        olderList.clear()
        selectedList.clear()
        super.onDestroy()
    }

    /**
     * The date filters use the bean's lastModified value; a value of 0 makes classifyByDate skip
     * that file entirely.
     */
    private val FileBean.saveTime get() = lastModified
}
