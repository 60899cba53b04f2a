package com.jallenia.clear.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.documentfile.provider.DocumentFile
import app.util.FileUtils
import app.util.NativeAdHelper
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.DepthVideoAdapter
import com.jallenia.clear.databinding.FragmentDepthImageBinding
import com.jallenia.clear.view.weight.LoadingDialog
import com.whxm.memorycleanerking.R
import app.util.DateFormatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.DepthFileItem
import model.DepthGroup
import model.MediaCategory
import java.io.File
import java.util.Calendar

/**
 * 深度清理-图片/语音/文件: the files of one tab of DepthClearActivity, grouped by folder and day.
 * The subclasses put their select-all, delete and filter listeners and the bottom-bar handler on it.
 */
abstract class DepthTypeFragment(
    private val dataList: ArrayList<MediaCategory>,
    private val categoryName: String
) : BaseLazyFragment<BaseViewModel<*>, FragmentDepthImageBinding>() {

    var loadingDialog: LoadingDialog? = null
    var adapter: DepthVideoAdapter? = null
    /** The groups shown; the filter refills it in place. */
    val groupList = ArrayList<DepthGroup>()
    private val allGroups = ArrayList<DepthGroup>()
    val selectedItems = ArrayList<DepthFileItem>()
    /** Size of the selected files, shown on the delete button. */
    var totalSize = 0L
    /** Size of all listed files; select-all is on when totalSize reaches it. */
    var selectedSize = 0L
    var isAllSelected = false
    lateinit var handler: Handler

    abstract fun messageHandler(): Handler.Callback

    override fun getLayoutId(): Int = R.layout.fragment_depth_image

    override fun initView() {
        loadingDialog = LoadingDialog(requireContext())
        handler = Handler(Looper.getMainLooper(), messageHandler())
        adapter = DepthVideoAdapter(groupList) { item, isSelected -> updateSelection(item, isSelected) }
        binding.rvDepthList.adapter = adapter
        launch {
            withContext(Dispatchers.IO) {
                dataList.find { it.name == categoryName }?.items?.forEach { (folderName, files) ->
                    files.forEach { file ->
                        val exists = (file as? File)?.exists() ?: (file as? DocumentFile)?.exists() ?: false
                        if (exists) {
                            val modified = (file as? File)?.lastModified() ?: (file as DocumentFile).lastModified()
                            val day = DateFormatUtil.parse(DateFormatUtil.format(modified, "yyyy年MM月dd日"))
                            val size = (file as? File)?.length() ?: (file as DocumentFile).length()
                            val group = allGroups.find { it.name == folderName && it.date == day }
                                ?: DepthGroup(folderName, ArrayList<DepthFileItem>(), day).also { allGroups.add(it) }
                            group.files?.add(DepthFileItem(folderName, file, size))
                            selectedSize += size
                        }
                    }
                }
            }
            showGroups(allGroups)
        }
    }

    override fun lazyLoadData() {
    }

    fun showGroups(list: List<DepthGroup>) {
        groupList.clear()
        groupList.addAll(list)
        adapter?.notifyDataSetChanged()
        binding.layoutDepthDataNull.visibility = if (groupList.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Adds or removes one file from the selection; the handler redraws the bottom bar. */
    fun updateSelection(item: DepthFileItem, isSelected: Boolean) {
        if (isSelected) {
            if (selectedItems.contains(item)) return
            selectedItems.add(item)
            totalSize += item.size
        } else if (selectedItems.remove(item)) {
            totalSize -= item.size
        }
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 300)
    }

    /** Deletes the selected files of these groups; the callers run it on IO. */
    fun deleteFiles(groups: ArrayList<DepthGroup>) {
        groups.forEach { group ->
            group.files?.filter { it.isSelect }?.forEach { FileUtils.deleteFile(requireContext(), it.file) }
        }
    }

    /**
     * Drops the deleted files and the groups left empty. groups backs the attached adapter, so the
     * callers run this on the main thread right before their notify.
     */
    fun dropDeletedFiles(groups: ArrayList<DepthGroup>) {
        groups.forEach { group -> group.files?.removeAll { it.isSelect } }
        groups.removeAll { it.files.isNullOrEmpty() }
        allGroups.removeAll { it.files.isNullOrEmpty() }
    }

    /** Opens the filter popup: all, last 7 days, 30 days, 3 months, or older; a pick clears the selection. */
    fun handleClick(view: View) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.depth_popup_window_layout, null, false)
        val popup = PopupWindow(popupView, NativeAdHelper.dpToPx(145, context), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mapOf(
            R.id.popup_but_depth_all to 0, R.id.popup_but_depth_seven to 7, R.id.popup_but_depth_day to 30,
            R.id.popup_but_depth_month to 3, R.id.popup_but_depth_month_up to -3
        ).forEach { (id, span) ->
            popupView.findViewById<TextView>(id).setOnClickListener {
                binding.butSelectType.text = (it as TextView).text
                val since = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                    if (span == 3 || span == -3) add(Calendar.MONTH, -3) else add(Calendar.DAY_OF_MONTH, -span)
                }.timeInMillis
                // A new filter drops the whole selection, hidden files included.
                allGroups.forEach { g -> g.files?.forEach { f -> f.isSelect = false } }
                selectedItems.clear()
                totalSize = 0L
                isAllSelected = false
                handler.sendEmptyMessage(1)
                showGroups(allGroups.filter { g -> span == 0 || (span > 0) == (g.date >= since) })
                popup.dismiss()
            }
        }
        popup.isOutsideTouchable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.showAsDropDown(view, 0, 0)
    }
}
