/*
 * Scans the video entries of the first category named "视频" in dataList, groups them by folder name
 * and day, and lists them with date-range filters, multi-select and deletion. initView computes
 * cutoffs from midnight of today, scans on Dispatchers.IO into allItems and four range lists that
 * hold the very same DepthGroup objects, then shows allItems through updateList. Every filter
 * click and every deletion refills displayList and clears the selection. Selection lives in
 * selectedFiles and selectedSize, and a debounced Handler shows the bottom bar while selectedSize
 * is above zero. RescanAction deletes the selected files, prunes emptied groups from every list
 * and shows allItems again.
 */
package com.jallenia.clear.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.documentfile.provider.DocumentFile
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.DepthVideoAdapter
import com.jallenia.clear.databinding.FragmentDepthImageBinding
import com.jallenia.clear.view.weight.LoadingDialog
import com.whxm.memorycleanerking.R
import app.util.DateFormatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.DepthFileItem
import model.DepthGroup
import model.MediaCategory
import app.util.FileUtils
import app.util.NativeAdHelper
import java.io.File
import java.util.Calendar

/**
 * 深度清理-视频
 */
class DepthVideoFragment(private val dataList: ArrayList<MediaCategory> = ArrayList()) : BaseLazyFragment<BaseViewModel<*>, FragmentDepthImageBinding>() , View.OnClickListener{

    //加载框
    lateinit var loadingDialog: LoadingDialog

    /**
     * Created on the first showFilterPopup call and reused afterwards, so the entry listeners are
     * wired only once.
     */
    private var filterPopup: PopupWindow? = null
    /**
     * The highlighted filter entry. It starts as the "all" entry once the popup exists, and
     * onClick resets its colour before highlighting the tapped one.
     */
    private var selectedFilterView: TextView? = null

    /**
     * Only ever cleared and refilled in place, never reassigned, because the adapter is
     * constructed with this instance.
     */
    val displayList = ArrayList<DepthGroup>() //要显示的列表
    /**
     * Each new group is added here first, and the four range lists only receive groups already in
     * this list. Removing files from a group here therefore also removes them in the range lists.
     * The ranges overlap: a group dated 3 days ago sits in the 7-day, 30-day and 3-month lists,
     * while olderThanThreeMonths takes only groups before the 3-month cutoff.
     */
    val allItems = ArrayList<DepthGroup>() //全部
    val withinSevenDays = ArrayList<DepthGroup>() //7天内
    val withinThirtyDays = ArrayList<DepthGroup>() //30天内
    val withinThreeMonths = ArrayList<DepthGroup>() //三个月内
    val olderThanThreeMonths = ArrayList<DepthGroup>() //三个月以外

    /**
     * Sum of the lengths of all scanned files, counted once per file during the scan.
     */
    var totalFileSize = 0L
    var selectedSize = 0L
    /**
     * Toggled by the select-all button: the first tap selects everything shown, and the next tap
     * deselects it.
     */
    var hasSelection = false

    var adapter: DepthVideoAdapter? = null

    // 缓存七天、三十天和三个月的时间戳
    private var sevenDaysAgo: Long = 0
    private var thirtyDaysAgo: Long = 0
    private var threeMonthsAgo: Long = 0

    /**
     * Kept free of duplicates by setItemSelected, which checks contains before adding or removing.
     */
    val selectedFiles = ArrayList<DepthFileItem>()  // 选中的文件列表

    override fun getLayoutId(): Int {
        return R.layout.fragment_depth_image
    }

    override fun initView() {
        loadingDialog = LoadingDialog(requireContext())
        // The adapter reports each checkbox change through setItemSelected, which keeps
        // selectedFiles and selectedSize in step.
        adapter = DepthVideoAdapter(displayList) { item, isSelected ->
            setItemSelected(item,isSelected)
        }

        binding.apply {
            // 删除选中
            butDeleteSelect.setOnClickListener {
                RescanAction(this@DepthVideoFragment).invoke()
            }
            // 全选
            butSelectAll.setOnClickListener {
                // The flag flips before the loop, so every shown file is set to the new state,
                // whatever its own flag was.
                hasSelection = !hasSelection
                // Only groups currently shown are touched, so with the 7-day filter active,
                // select-all leaves older groups unselected. Each file goes through
                // setItemSelected. Its contains check skips files already in the wanted state, and
                // its debounce collapses the many calls into one bottom-bar update.
                displayList.forEach { group ->
                    group.files?.forEach { fileItem ->
                        fileItem.isSelect = hasSelection
                        setItemSelected(fileItem, hasSelection)
                    }
                }
                // One notify after all flags are set, rather than one per file.
                adapter?.notifyDataSetChanged()
            }
            rvDepthList.adapter = adapter
        }

        val llSelectType = binding.root.findViewById<View>(R.id.ll_select_type)
        llSelectType?.setOnClickListener { showFilterPopup(it) }

        // 计算七天、三十天和三个月的时间戳
        val today = Calendar.getInstance()
        val todayTimestamp = today.time.time

        // 七天前
        val since = Calendar.getInstance().apply {
            // Clearing first drops the current time fields, so set() yields exactly midnight of
            // today. For example, 14:30 on the 15th gives the 15th at 00:00, and the 7-day cutoff
            // becomes the 8th at 00:00.
            clear()
            // 设置时间为当天的 00:00:00
            set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        }
        since.add(Calendar.DAY_OF_MONTH, -7)
        sevenDaysAgo = since.timeInMillis

        // 30天前
        val thirtyDays = Calendar.getInstance().apply {
            clear()
            // 设置时间为当天的 00:00:00
            set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        }
        thirtyDays.add(Calendar.DAY_OF_MONTH, -30)
        thirtyDaysAgo = thirtyDays.timeInMillis

        // 设置三个月前
        val threeMonths = Calendar.getInstance().apply {
            clear()
            // 设置时间为当天的 00:00:00
            set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        }
        // Calendar keeps the day of month when moving back months and pins it to the last valid
        // day if needed. On 31 May the cutoff is therefore the last day of February at midnight.
        threeMonths.add(Calendar.MONTH, -3)
        threeMonthsAgo = threeMonths.timeInMillis

        // 在 IO 线程扫描视频，完成后刷新列表
        launch {
            // The scan runs on Dispatchers.IO, and updateList is called only after await, so the
            // list is shown once every group is built.
            async(Dispatchers.IO) {
                for (category in dataList) {
                    // Categories are matched on this exact name. When none matches, the lists stay
                    // empty and updateList shows the empty view.
                    if (category.name == "视频") {
                        category.items?.forEach { folder ->
                            folder.value.forEach { currentFile ->
                                //文件夹名
                                val folderName = folder.key
                                //文件修改日期
                                var currentDate: Long = 0

                                // Files that no longer exist get date 0, and so do entries that
                                // are neither File nor DocumentFile. Both are skipped below.
                                if (currentFile is File) {
                                    currentDate = currentFile.lastModified()
                                    if(!currentFile.exists()){
                                        currentDate = 0
                                    }
                                } else if (currentFile is DocumentFile) {
                                    currentDate = currentFile.lastModified()
                                    if(!currentFile.exists()){
                                        currentDate = 0
                                    }

                                }

                                // 获取文件的日期（去除时分秒）
                                if(currentDate != 0L) {
                                    // 获取文件的最后修改时间
                                    val formatData = DateFormatUtil.format(currentDate, "yyyy年MM月dd日")
                                    currentDate = DateFormatUtil.parse(formatData)
                                }

                                // The label targets the innermost forEach, so only this file is
                                // skipped and the scan goes on with the next file of the folder.
                                if(currentDate == 0L){
                                    return@forEach
                                }

                                // 查找是否已经存在相同的日期和类型组 (相同日期和类型以及名称的可以合并处理)
                                val existingItem = allItems.find { it.name == folderName && it.date == currentDate }

                                //每个视频对应的 对象
                                val item = if (existingItem == null) {
                                    // One group per folder name and day. A later file with the
                                    // same folder and day is appended to this group instead of
                                    // opening a new one.
                                    DepthGroup(
                                        folderName,
                                        ArrayList<DepthFileItem>(), //文件集合
                                        currentDate,//时间
                                    )
                                } else {
                                    // 如果已经存在对应日期和类型的 item，则更新它
                                    existingItem
                                }

                                // 获取文件大小
                                val fileSize = when (currentFile) {
                                    is File -> currentFile.length()
                                    is DocumentFile -> currentFile.length()
                                    else -> 0L
                                }

                                // Counted only for files that passed the date check, since undated
                                // files returned above.
                                totalFileSize += fileSize

                                //将视频加入集合
                                item.files?.add(
                                    DepthFileItem(
                                        folderName,
                                        currentFile,
                                        fileSize, // 文件大小
                                    )
                                )

                                // 将这个 item 添加到正确的列表中
                                if (existingItem == null) {
                                    // Range membership is decided once, when the group is created.
                                    // Every file of a group shares its day, so that choice also
                                    // holds for files added later. The cutoffs are inclusive lower
                                    // bounds, so a date equal to a cutoff counts as inside that
                                    // range.
                                    allItems.add(item)

                                    // 判断item对象是否在7天内、30天内、3个月内或三个月以上
                                    if (currentDate >= sevenDaysAgo) {
                                        withinSevenDays.add(item)
                                    }

                                    if (currentDate >= thirtyDaysAgo) {
                                        withinThirtyDays.add(item)
                                    }

                                    if (currentDate >= threeMonthsAgo) {
                                        withinThreeMonths.add(item)
                                    }

                                    if (currentDate < threeMonthsAgo) {
                                        olderThanThreeMonths.add(item)
                                    }
                                }
                            }
                        }

                        // 只处理第一个视频分类
                        break
                    }
                }
            }.await()
            // Always starts on allItems, which matches the "all" entry that the popup highlights
            // first.
            updateList(allItems)
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * @brief 更新文件列表
     * @param list
     *
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun  updateList(list:ArrayList<DepthGroup>){
        // 清除原始列表数据
        displayList.clear()

        // 将过滤后的文件列表添加到显示列表中
        displayList.addAll(list)

        // 通知适配器数据已经更新
        adapter?.notifyDataSetChanged()



        // 显示布局的处理
        if (displayList.size > 0) {
            // 如果数据不为空，隐藏空视图
            if(binding.layoutDepthDataNull.visibility != View.GONE){
                binding.layoutDepthDataNull.visibility = View.GONE
            }
        } else {
            // 如果数据为空，显示空视图
            if (binding.layoutDepthDataNull.visibility != View.VISIBLE) {
                binding.layoutDepthDataNull.visibility = View.VISIBLE
            }
        }
    }

    /**
     * @brief 显示筛选框
     * @param view
     *
     */
    fun showFilterPopup(view: View) {
        if (filterPopup == null) {
            val inflater = LayoutInflater.from(context)
            val popupView = inflater.inflate(R.layout.depth_popup_window_layout, null, false)

            // Width is 145 dp converted to pixels and height wraps the content. Focusable is true,
            // so the popup takes touches while open.
            filterPopup = PopupWindow(popupView, NativeAdHelper.dpToPx(145,context), ViewGroup.LayoutParams.WRAP_CONTENT, true)
            filterPopup?.contentView = popupView

            selectedFilterView = popupView.findViewById(R.id.popup_but_depth_all)
            selectedFilterView?.setOnClickListener(this)

            popupView.findViewById<View>(R.id.popup_but_depth_seven)
                .setOnClickListener(this) //7天

            popupView.findViewById<View>(R.id.popup_but_depth_day)
                .setOnClickListener(this) //30天

            popupView.findViewById<View>(R.id.popup_but_depth_month)
                .setOnClickListener(this) //三个月

            popupView.findViewById<View>(R.id.popup_but_depth_month_up)
                .setOnClickListener(this) //三个月以上

            // 设置外部点击关闭
            filterPopup?.isOutsideTouchable = true
            // A background drawable together with isOutsideTouchable lets a tap outside the popup
            // dismiss it.
            filterPopup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }

        // 显示 PopupWindow
        filterPopup?.showAsDropDown(view, 0, 0, Gravity.CENTER)
    }

    /**
     * Returns early when the file is already in the requested state. Repeated calls, for instance
     * from select-all after a checkbox tap, therefore never count its size twice.
     */
    fun setItemSelected(depthFileItem: DepthFileItem, isSelected:Boolean) {
        val hasFile = selectedFiles.contains(depthFileItem)
        if (isSelected) {
            if(hasFile)return
            selectedSize += depthFileItem.size
            selectedFiles.add(depthFileItem)
        } else {
            if(!hasFile)return
            selectedSize -= depthFileItem.size
            selectedFiles.remove(depthFileItem)
        }

        // Each call cancels the pending update and schedules a new one 300 ms later carrying the
        // latest total. Ten rapid taps thus give a single visibility change.
        updateHandler.removeMessages(1) // 取消之前未处理的 UI 更新消息
        updateHandler.sendMessageDelayed(updateHandler.obtainMessage(1, selectedSize), 300)
    }

    // 用于更新 UI 的 Handler
    private val updateHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 1) {
            val size = msg.obj as Long
            // The bar depends on byte size, not file count, so selecting only files of length 0
            // leaves it hidden.
            binding.layoutBottom.visibility = if (size > 0) View.VISIBLE else View.GONE
        }
        true
    }

    companion object{
        //移除选中的 文件
        fun DepthVideoFragment.removeSelectedFiles(groups: ArrayList<DepthGroup>) {
            // Emptied groups are collected and removed after the loop, so the list is not modified
            // while forEach walks it.
            val deletedGroupList = ArrayList<DepthGroup>()
            groups.forEach { group ->
                val deletedFileList = ArrayList<DepthFileItem>()
                // 遍历当前组的所有文件
                group.files?.forEach { fileItem ->
                    // 如果文件被选中，则从原始组中移除
                    if (fileItem.isSelect) {
                        // Each selected file is deleted through FileUtils.deleteFile with the
                        // fragment's context, then queued for removal from its group.
                        val requireContext = requireContext()
                        FileUtils.deleteFile(requireContext, fileItem.file)
                        deletedFileList.add(fileItem)
                    }
                }
                //执行移除数据
                group.files?.removeAll(
                    deletedFileList.toList()
                )
                //执行标记移除数据
                if (group.files?.size == 0){
                    // A group whose files are all gone is marked for removal from this list only;
                    // the other lists are pruned by their own calls.
                    deletedGroupList.add(group)
                }
            }

            //从原始数据移出数据
            if(deletedGroupList.size > 0){
                groups.removeAll(
                    deletedGroupList.toList()
                )
            }
        }
    }

    override fun onClick(v: View) {
        // The previous entry returns to the default colour before the tapped TextView takes the
        // highlight colour.
        selectedFilterView?.setTextColor(Color.parseColor("#3D3D3D"))

        if (v is TextView) {
            selectedFilterView = v
            selectedFilterView?.setTextColor(Color.parseColor("#5A51FF"))
        }

        // 更新UI
        hasSelection = false
        selectedSize = 0L
        totalFileSize = 0L
        allItems.forEach { group -> group.files?.forEach { it.isSelect = false } }
        selectedFiles.clear()
        // The bar is hidden at once here rather than through updateHandler.
        if (binding.layoutBottom.visibility != View.GONE){
            binding.layoutBottom.visibility = View.GONE
        }

        // 过滤选项的处理
        when (v.id) {
            R.id.popup_but_depth_all -> {
                binding.butSelectType.text = "全部"
                updateList(allItems)
            }
            R.id.popup_but_depth_seven -> {
                binding.butSelectType.text = "最近7天"
                updateList(withinSevenDays)
            }
            R.id.popup_but_depth_day -> {
                binding.butSelectType.text = "最近30天"
                updateList(withinThirtyDays)
            }
            R.id.popup_but_depth_month -> {
                binding.butSelectType.text = "最近3个月"
                updateList(withinThreeMonths)
            }
            R.id.popup_but_depth_month_up -> {
                binding.butSelectType.text = "3个月以前"
                updateList(olderThanThreeMonths)
            }
        }

        // Dismissed after the list switch, for every entry.
        filterPopup?.dismiss()
    }

    /**
     * Empties the shared lists so that the groups and file references are released together with
     * the fragment.
     */
    override fun onDestroy() {
        displayList.clear()
        allItems.clear()
        withinSevenDays.clear()
        withinThirtyDays.clear()
        withinThreeMonths.clear()
        olderThanThreeMonths.clear()
        selectedFiles.clear()

        super.onDestroy()
    }


    // 通过协程删除选中的文件并刷新列表
    class RescanAction(private val fragment: DepthVideoFragment) : () -> Unit {
        override fun invoke() {
            fragment.launch {
                withContext(Dispatchers.IO) {
                    // allItems goes first. Because the range lists hold the same groups, this pass
                    // deletes the files and strips them from every group. The four later passes
                    // find nothing selected and only drop groups that became empty from their own
                    // lists. For example, take a group with 2 selected files that is in allItems
                    // and withinSevenDays. The first pass deletes both files and removes the group
                    // from allItems, and the second pass sees an empty group and removes it from
                    // withinSevenDays.
                    fragment.removeSelectedFiles(fragment.allItems)
                    fragment.removeSelectedFiles(fragment.withinSevenDays)
                    fragment.removeSelectedFiles(fragment.withinThirtyDays)
                    fragment.removeSelectedFiles(fragment.withinThreeMonths)
                    fragment.removeSelectedFiles(fragment.olderThanThreeMonths)
                }
                // Runs after withContext returns, so the reset follows the deletions.
                fragment.selectedFiles.clear()
                fragment.selectedSize = 0L
                fragment.hasSelection = false
                fragment.updateHandler.removeMessages(1)
                // Any pending debounced update is cancelled and a message with size 0 is sent
                // without delay, so the bottom bar hides immediately.
                fragment.updateHandler.sendMessage(fragment.updateHandler.obtainMessage(1, 0L))
                // Shows allItems again after deletion, whichever filter was active.
                fragment.updateList(fragment.allItems)
            }
        }
    }
}
