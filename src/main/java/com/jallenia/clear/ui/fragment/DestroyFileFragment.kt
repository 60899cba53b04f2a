/*
 * Shows cached document, text and PDF files in a list where the user ticks files, filters them by
 * modification age and reports the total to tab 3 of the host activity. initView waits two seconds
 * and loads the cache on Dispatchers.IO. It then takes three age cutoffs from today's midnight,
 * sorts allFiles into age buckets that overlap, and binds displayedFiles to the adapter. Picking a
 * filter in onClick clears every selection, sorts the files again and copies one bucket into
 * displayedFiles in place, because the adapter holds that same list instance. ConfirmDestroyAction
 * deletes the ticked files, while clearSelection and updateViewState keep the select-all icon, the
 * empty view and the bottom bar in step with the lists.
 */
package com.jallenia.clear.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.CalendarUtils
import callback.SelectAllClickListener
import callback.ShredClickListener
import app.callback.ViewClickListener
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.DocumentAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.FragmentDepthImageBinding
import com.jallenia.clear.ui.activity.DestroyFileActivity
import com.jallenia.clear.view.weight.LoadingDialog
import com.didichuxing.doraemonkit.util.LogUtils
import com.whxm.memorycleanerking.R
import androidx.lifecycle.lifecycleScope
import app.util.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

class DestroyFileFragment() : BaseLazyFragment<BaseViewModel<*>, FragmentDepthImageBinding>(),
    View.OnClickListener {
    /**
     * These cutoffs are compared with FileBean.lastModified in classifyFilesByDate. They stay 0
     * until the initView coroutine computes them.
     */
    private var sevenDaysAgo: Long = 0
    private var thirtyDaysAgo: Long = 0
    private var threeMonthsAgo: Long = 0
    /**
     * The filter label tinted #5A51FF at the moment; onClick turns it back to #3D3D3D before
     * tinting the new one.
     */
    var selectedFilterView: TextView? = null
    /**
     * Set in onClick: 0 all, 1 seven days, 2 thirty days, 3 three months, 4 older.
     */
    var filterType = 0

    /**
     * The adapter is built on this same instance, so showFiles and deletions change it in place
     * and then notify. Copy-on-write iteration reads a snapshot while the IO-thread load adds to
     * the list.
     */
    var displayedFiles = CopyOnWriteArrayList<FileBean>()
    var allFiles = CopyOnWriteArrayList<FileBean>()
    /**
     * Filled from allFiles, and the first three nest: a seven-day file is also in the thirty-day
     * and three-month lists. olderFiles holds only what fails the three-month cutoff.
     */
    var sevenDayFiles = CopyOnWriteArrayList<FileBean>()
    var thirtyDayFiles = CopyOnWriteArrayList<FileBean>()
    var monthFiles = CopyOnWriteArrayList<FileBean>()
    var olderFiles = CopyOnWriteArrayList<FileBean>()
    /**
     * The ticked files, exactly the set ConfirmDestroyAction deletes.
     */
    var selectedFiles = CopyOnWriteArrayList<FileBean>()
    var adapter: DocumentAdapter? = null
    var popupWindow: PopupWindow? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_depth_image
    }

    override fun initView() {
        val loadingDialog = LoadingDialog(requireContext())

        c().a.text = "立即粉碎"

        lifecycleScope.launch {
            val fragment = this@DestroyFileFragment
            // Waits two seconds before reading the cache. The shred and select-all listeners below
            // are attached at once, before this coroutine resumes.
            delay(2000)

            // The cache is read off the main thread. After withContext the coroutine resumes in
            // lifecycleScope on the main thread, where the views are touched.
            withContext(Dispatchers.IO) {
                CacheLoader.load(fragment)
            }

            (activity as DestroyFileActivity).updateTabCount(3, allFiles.size)

            c().root.findViewById<View>(R.id.ll_select_type)
                ?.setOnClickListener(ViewClickListener(fragment, 0))

            val today = Calendar.getInstance()
            val currentDate = today.time
            val currentTimeMillis = currentDate.time

            // Each cutoff starts from its own calendar, cleared and set to today's 00:00:00, so
            // shifting one leaves the others alone and every boundary is tied to midnight.
            val calendar = Calendar.getInstance().apply {
                clear()
                set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
            }
            sevenDaysAgo = CalendarUtils.shift(calendar, Calendar.DAY_OF_MONTH, -7)

            val calendarThirtyDays = Calendar.getInstance().apply {
                clear()
                set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
            }
            thirtyDaysAgo = CalendarUtils.shift(calendarThirtyDays, Calendar.DAY_OF_MONTH, -30)

            val calendarThreeMonths = Calendar.getInstance().apply {
                clear()
                set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
            }
            // This cutoff shifts by Calendar.MONTH, not by a fixed count of days.
            threeMonthsAgo = CalendarUtils.shift(calendarThreeMonths, Calendar.MONTH, -3)

            // Must run after all three cutoffs are set. If they are midnight 7 days, 30 days and 3
            // months back, a file modified 10 days ago lands in thirtyDayFiles and monthFiles
            // only.
            classifyFilesByDate()

            // 初始化适配器
            adapter = DocumentAdapter(displayedFiles)
            c().g.layoutManager = LinearLayoutManager(requireContext())
            c().g.adapter = adapter

            // adapter was assigned just above, so the non-null assertion holds here.
            adapter!!.listener = object : DocumentAdapter.DocumentItemListener {
                override fun onItemClick(info: FileBean) {}

                override fun onItemSelect(info: FileBean) {
                    // Flips the flag and mirrors it in selectedFiles, then redraws the whole list
                    // and the select-all state.
                    info.isSelected = !info.isSelected
                    if (info.isSelected) selectedFiles.add(info) else selectedFiles.remove(info)
                    adapter?.notifyDataSetChanged()
                    updateViewState()
                }
            }
            updateViewState()
        }
        // 设置粉碎监听器
        c().a.setOnClickListener(ShredClickListener(0, this))

        // 设置全选监听器
        c().b.setOnClickListener(SelectAllClickListener(0, this))

    }

    override fun lazyLoadData() {
    }

    private fun classifyFilesByDate() {
        sevenDayFiles.clear()
        thirtyDayFiles.clear()
        monthFiles.clear()
        olderFiles.clear()
        allFiles.forEach {
            LogUtils.d("文件保存时间=${it.lastModified}")
            val time = it.lastModified
            // A file with a zero time stays in allFiles but joins no bucket, so it appears only
            // under the all filter.
            if (time == 0L) return@forEach
            if (time >= sevenDaysAgo) sevenDayFiles.add(it)
            if (time >= thirtyDaysAgo) thirtyDayFiles.add(it)
            // Only this check has an else, so a file older than every cutoff goes to olderFiles
            // alone.
            if (time >= threeMonthsAgo) monthFiles.add(it)
            else olderFiles.add(it)
        }
    }

    override fun onClick(v: View) {
        selectedFilterView?.setTextColor(Color.parseColor("#3D3D3D"))

        if (v is TextView) {
            selectedFilterView = v
            v.setTextColor(Color.parseColor("#5A51FF"))
        }

        // Switching filter drops every selection first, so nothing ticked under the previous
        // filter can be shredded from the new view.
        selectedFiles.clear()
        allFiles.forEach {
            if (it.isSelected) it.isSelected = false
        }

        c().b.setSelected(false)
        updateSelectAllIcon()
        // The buckets are rebuilt from allFiles on every filter pick.
        classifyFilesByDate()
        // An id not matched here leaves displayedFiles as it was, but the selection is still
        // cleared and the popup still closes.
        when (v.id) {
            R.id.popup_but_depth_all -> {
                c().c.text = "全部"
                filterType = 0
                showFiles(allFiles)
            }
            R.id.popup_but_depth_seven -> {
                c().c.text = "最近7天"
                filterType = 1
                showFiles(sevenDayFiles)
            }
            R.id.popup_but_depth_day -> {
                c().c.text = "最近30天"
                filterType = 2
                showFiles(thirtyDayFiles)
            }
            R.id.popup_but_depth_month -> {
                c().c.text = "最近3个月"
                filterType = 3
                showFiles(monthFiles)
            }
            R.id.popup_but_depth_month_up -> {
                c().c.text = "3个月以前"
                filterType = 4
                showFiles(olderFiles)
            }
        }
        clearSelection()
        popupWindow?.dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showFiles(files: CopyOnWriteArrayList<FileBean>) {
        displayedFiles.clear()
        displayedFiles.addAll(files)
        adapter?.notifyDataSetChanged()

        if (displayedFiles.size > 0) {
            c().e.visibility = View.VISIBLE
            if (c().f.visibility != View.GONE) {
                c().f.visibility = View.GONE
            }
        } else {
            c().e.visibility = View.GONE
            if (c().f.visibility != View.VISIBLE) {
                c().f.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The select-all button is set only when a nonempty selection covers every shown file: with 5
     * shown, 5 ticked turns it on and 4 ticked leaves it off. Its icon and the bottom bar then
     * follow.
     */
    fun updateViewState() {
        if (displayedFiles.isEmpty()) {
            c().f.visibility = View.VISIBLE
        } else {
            c().f.visibility = View.GONE
        }
        if (selectedFiles.size == 0) {
            c().b.setSelected(false)
        } else {
            c().b.setSelected(displayedFiles.size == selectedFiles.size)
        }
        updateSelectAllIcon()
        if (displayedFiles.size <= 0) {
            c().e.visibility = View.GONE
        } else {
            c().e.visibility = View.VISIBLE
        }
    }

    /**
     * The icon follows the button's selected flag, so callers change that flag before calling
     * this.
     */
    private fun updateSelectAllIcon() {
        if (c().b.isSelected) {
            c().d.setImageResource(R.mipmap.icon_auth_select)
        } else {
            c().d.setImageResource(R.mipmap.icon_auth_unselect)
        }
    }

    /**
     * Unticks the shown files, resets select-all, refreshes the tab count from allFiles and
     * redraws. It expects initView to have set adapter, and callers empty selectedFiles
     * themselves.
     */
    fun clearSelection() {
        displayedFiles.forEach {
            if (it.isSelected) it.isSelected = false
        }
        c().b.setSelected(false)
        updateSelectAllIcon()
        (activity as DestroyFileActivity).updateTabCount(3, allFiles.size)
        if (displayedFiles.isEmpty()) {
            c().f.visibility = View.VISIBLE
        } else {
            c().f.visibility = View.GONE
        }
        adapter!!.notifyDataSetChanged()
    }

    // The short names this tab reads its views and its files' time and selection by.
    private fun c() = Views(binding)

    /**
     * Built anew on each c() call; it only gathers binding views under single letters and holds no
     * state.
     */
    private class Views(binding: FragmentDepthImageBinding) {
        val root = binding.root
        val a = binding.butDeleteSelect
        val b = binding.butSelectAll
        val c = binding.butSelectType
        val d = binding.ivSelectAllIco
        val e = binding.layoutBottom
        val f = binding.layoutDepthDataNull
        val g = binding.rvDepthList
    }



    /** "粉碎" confirmed: deletes the selected files and drops those really gone from every list. */
    class ConfirmDestroyAction(private val fragment: DestroyFileFragment) : () -> Unit {
        /**
         * Loops over a snapshot of the copy-on-write list. A file still on disk after deleteFile
         * stays in every list, and only files that are really gone are removed.
         */
        override fun invoke() {
            fragment.selectedFiles.forEach {
                FileUtils.deleteFile(fragment.requireContext(), File(it.path))
                if (File(it.path).exists()) return@forEach
                listOf(fragment.displayedFiles, fragment.allFiles, fragment.sevenDayFiles, fragment.thirtyDayFiles,
                    fragment.monthFiles, fragment.olderFiles).forEach { list -> list.remove(it) }
            }
            // Cleared only after the loop, and then the flags, icon, tab count and empty view are
            // refreshed.
            fragment.selectedFiles.clear()
            fragment.clearSelection()
            fragment.updateViewState()
        }
    }

    /**
     * Empties every list before the base class is torn down.
     */
    override fun onDestroy() {
        displayedFiles.clear()
        allFiles.clear()
        sevenDayFiles.clear()
        thirtyDayFiles.clear()
        monthFiles.clear()
        olderFiles.clear()
        selectedFiles.clear()
        super.onDestroy()
    }
}
