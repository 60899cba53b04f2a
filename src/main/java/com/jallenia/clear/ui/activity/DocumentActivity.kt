/*
 * Lists cached document files in five tabs (doc, pdf, ppt, xls, txt), lets the user select entries
 * and deletes the chosen files from storage. Each tab owns an "all" list read from
 * FileCacheManager and a "selected" list. currentType names the active tab, and getAllFiles and
 * getSelectedFiles route reads through it. A tab tap sets currentType and calls setupList, which
 * rebuilds the adapter and its item listener. Item taps, the select-all icon and the delete button
 * each change the selected list and then call updateSelectionState to redraw the bottom bar.
 */
package com.jallenia.clear.ui.activity

import android.text.format.Formatter
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.DocumentAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityDocumentBinding
import com.whxm.memorycleanerking.R
import app.util.EmptyViewHelper
import app.util.FileCacheManager
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class DocumentActivity : BaseAdActivity<BaseViewModel<*>, ActivityDocumentBinding>() {

    /**
     * Tab containers, labels and underlines are kept in the order of typeNames' keys, so one index
     * picks a button, its label, its line and its type.
     */
    private var layoutButtons = ArrayList<LinearLayout>()
    var tabTexts = ArrayList<TextView>()
    var tabLines = ArrayList<View>()

    /**
     * Keys 0 to 4 are the tab indices. The values are what currentType holds and what every when
     * branch below compares against.
     */
    val typeNames = hashMapOf(
        0 to "doc",
        1 to "pdf",
        2 to "ppt",
        3 to "xls",
        4 to "txt"
    )
    /**
     * Each all-list holds the cached files of one type and is replaced in initView.
     */
    var allDocs: CopyOnWriteArrayList<FileBean> = CopyOnWriteArrayList()
    var allPdfs: CopyOnWriteArrayList<FileBean> = CopyOnWriteArrayList()
    var allPpts: CopyOnWriteArrayList<FileBean> = CopyOnWriteArrayList()
    var allXls: CopyOnWriteArrayList<FileBean> = CopyOnWriteArrayList()
    var allTxts: CopyOnWriteArrayList<FileBean> = CopyOnWriteArrayList()
    /**
     * Each selected-list holds the entries marked in its tab. A tab switch does not clear them, so
     * each tab keeps its own selection.
     */
    var selectedDocs: CopyOnWriteArrayList<FileBean> = CopyOnWriteArrayList()
    var selectedPdfs: CopyOnWriteArrayList<FileBean> = CopyOnWriteArrayList()
    var selectedPpts: CopyOnWriteArrayList<FileBean> = CopyOnWriteArrayList()
    var selectedXls: CopyOnWriteArrayList<FileBean> = CopyOnWriteArrayList()
    var selectedTxts: CopyOnWriteArrayList<FileBean> = CopyOnWriteArrayList()

    /**
     * Starts as "doc", matching the first tab that initView clicks.
     */
    var currentType = "doc"
    /**
     * setupList replaces this with a fresh adapter on every call. The nested actions reach it
     * through the activity, so they act on whichever adapter the last setupList created.
     */
    private var adapter = DocumentAdapter(null)
    /**
     * Starts from selectedDocs and overrides it on each later match, so a currentType outside
     * typeNames falls back to the doc list. For example, "xls" equals typeNames[3] and returns
     * selectedXls. The field is read on each call, so the result follows the reassignments made
     * when items are deselected.
     */
    private fun getSelectedFiles(): CopyOnWriteArrayList<FileBean> {
        var list = selectedDocs
        if (currentType == typeNames[1]) list = selectedPdfs
        if (currentType == typeNames[2]) list = selectedPpts
        if (currentType == typeNames[3]) list = selectedXls
        if (currentType == typeNames[4]) list = selectedTxts
        return list
    }

    /**
     * Same lookup as getSelectedFiles, but over the all-lists.
     */
    private fun getAllFiles(): CopyOnWriteArrayList<FileBean> {
        var list = allDocs
        if (currentType == typeNames[1]) list = allPdfs
        if (currentType == typeNames[2]) list = allPpts
        if (currentType == typeNames[3]) list = allXls
        if (currentType == typeNames[4]) list = allTxts
        return list
    }


    override fun getLayoutId(): Int = R.layout.activity_document
    /**
     * Binding views are listed doc, pdf, ppt, xls, txt so that list position matches the typeNames
     * key. initView wires tabs only for views placed here; with these lists empty, no tab gets a
     * listener.
     */
    override fun initVar() {
        layoutButtons = arrayListOf(
            getDataBinding().llDocBtn,
            getDataBinding().llPdfBtn,
            getDataBinding().llPptBtn,
            getDataBinding().llXlsBtn,
            getDataBinding().llTxtBtn
        )
        tabTexts = arrayListOf(
            getDataBinding().tvDocText,
            getDataBinding().tvPdfText,
            getDataBinding().tvPptText,
            getDataBinding().tvXlsText,
            getDataBinding().tvTxtText
        )
        tabLines = arrayListOf(
            getDataBinding().viewDocLine,
            getDataBinding().viewPdfLine,
            getDataBinding().viewPptLine,
            getDataBinding().viewXlsLine,
            getDataBinding().viewTxtLine
        )
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text="文档"

        // Each cached bean's selection flag is cleared so the checkmarks agree with the selected
        // lists, which start empty.
        allDocs = FileCacheManager.getInstance().getCachedList("DOC_KEY")
        allDocs.forEachIndexed { index, item ->
            item.isSelected = false
        }
        allPdfs = FileCacheManager.getInstance().getCachedList("PDF_KEY")
        allPdfs.forEachIndexed { index, item ->
            item.isSelected = false
        }
        allPpts = FileCacheManager.getInstance().getCachedList("PPT_KEY")
        allPpts.forEachIndexed { index, item ->
            item.isSelected = false
        }
        allXls = FileCacheManager.getInstance().getCachedList("XLS_KEY")
        allXls.forEachIndexed { index, item ->
            item.isSelected = false
        }
        allTxts = FileCacheManager.getInstance().getCachedList("TXT_KEY")
        allTxts.forEachIndexed { index, item ->
            item.isSelected = false
        }

        layoutButtons.forEachIndexed { index, layout ->
            // switch to the tapped type and reload the list
            layout.setOnClickListener {
                // Only the tapped tab's label is marked selected and only its underline is shown.
                // The others stay laid out but invisible.
                tabTexts.forEachIndexed { i, text -> text.isSelected = i == index }
                tabLines.forEachIndexed { i, line ->
                    line.visibility = if (i == index) View.VISIBLE else View.INVISIBLE
                }
                // getValue throws for an index with no entry, so the number of buttons must not
                // exceed the five keys.
                currentType = typeNames.getValue(index)
                setupList()
            }
        }
        // Runs after the listeners are set, so the doc tab is highlighted and its list is built
        // when the screen opens.
        getDataBinding().llDocBtn.callOnClick()

        // Both actions are plain Function0 objects built with this activity and invoked at once on
        // each tap.
        getDataBinding().ivSelectAll.setOnClickListener { SwitchClickListener(this).invoke() }
        getDataBinding().tvDelete.setOnClickListener { DeleteSelectedAction(this).invoke() }
    }

    fun setupList() {
        val allFiles = getAllFiles()
        getDataBinding().rvList.visibility = View.VISIBLE
        // A new adapter over the current tab's all-list replaces the old one, and the listener
        // below is attached to that new instance.
        adapter = DocumentAdapter(allFiles)

        getDataBinding().rvList.layoutManager = LinearLayoutManager(this)

        getDataBinding().rvList.adapter = adapter
        // With no files of this type, a centered empty placeholder is shown through the adapter
        // instead of rows.
        if (allFiles.size <= 0) {
            EmptyViewHelper.showEmptyView(
                this,
                adapter,
                Gravity.CENTER,
                R.mipmap.img_empty,
                "没有发现相关内容哦~"
            )
        }
        adapter.listener = object : DocumentAdapter.DocumentItemListener {
            // Expects info.isSelected to already hold the new state. True appends the entry to the
            // current type's selected list, false removes it, and then the bottom bar is
            // refreshed.
            override fun onItemClick(info: FileBean) {
                if (info.isSelected) {
                    when (currentType) {
                        typeNames[0] -> {
                            selectedDocs.add(info)
                        }
                        typeNames[1] -> {
                            selectedPdfs.add(info)
                        }
                        typeNames[2] -> {
                            selectedPpts.add(info)
                        }
                        typeNames[3] -> {
                            selectedXls.add(info)
                        }
                        typeNames[4] -> {
                            selectedTxts.add(info)
                        }
                    }
                } else {
                    when (currentType) {
                        typeNames[0] -> {
                            // Deselecting drops only the selected entry with the same path, so
                            // files sharing a name in different folders are kept apart.
                            selectedDocs = CopyOnWriteArrayList(selectedDocs.filter {
                                it.path != info.path
                            })
                        }
                        typeNames[1] -> {
                            selectedPdfs = CopyOnWriteArrayList(selectedPdfs.filter {
                                it.path != info.path
                            })
                        }
                        typeNames[2] -> {
                            selectedPpts = CopyOnWriteArrayList(selectedPpts.filter {
                                it.path != info.path
                            })
                        }
                        typeNames[3] -> {
                            selectedXls = CopyOnWriteArrayList(selectedXls.filter {
                                it.path != info.path
                            })
                        }
                        typeNames[4] -> {
                            selectedTxts = CopyOnWriteArrayList(selectedTxts.filter {
                                it.path != info.path
                            })
                        }
                    }
                }
                updateSelectionState()
            }

            // Flips the flag first, redraws every row, then reuses onItemClick so both paths
            // update the same selected list. For example, tapping an unselected pdf sets its flag
            // to true and appends it to selectedPdfs.
            override fun onItemSelect(info: FileBean) {
                info.isSelected = !info.isSelected
                adapter.notifyDataSetChanged()
                onItemClick(info)
            }

        }
        // Redraws the bottom bar for the newly shown tab, whose selection may remain from an
        // earlier visit.
        updateSelectionState()
    }

    /**
     * Hides the bottom bar when the current tab has nothing selected. Otherwise it sets the
     * select-all icon and the delete label from the selection.
     */
    private fun updateSelectionState() {
        val selectedList = getSelectedFiles()
        // This early return leaves the select-all icon in whatever state it already had.
        if (selectedList.size <= 0) {
            getDataBinding().llBottom.visibility = View.GONE
            return
        }
        val allList = getAllFiles()
        // Compares counts only: with 3 files and 3 selected the icon shows as selected, and with 2
        // of 3 it does not.
        getDataBinding().ivSelectAll.isSelected = allList.size == selectedList.size
        // Sizes are summed in bytes as a Long, for example 1,000 + 2,500 = 3,500, and then
        // formatted into the delete label.
        var size = 0L
        selectedList.forEach {
            size += it.size
        }

        getDataBinding().tvDelete.text = "删除${Formatter.formatFileSize(this, size)}"
        getDataBinding().llBottom.visibility = View.VISIBLE
    }

    // 点击全选需要的逻辑
    // 1）如果是全选的 全部的都选中
    // 2）如果是未选中的，全部的都取消选中
    // 更新状态
    class SwitchClickListener(private val activity: DocumentActivity) :
        Function0<Any> {
        /**
         * The icon state after the flip decides the outcome. If selected, the current type's
         * selected list is cleared and then filled with every file of that type, so no entry is
         * doubled. If unselected, the list is just emptied. The same value is then written to each
         * file's flag before the rows and bottom bar are redrawn.
         */
        override operator fun invoke(): Any {
            activity.getDataBinding().ivSelectAll.isSelected =
                !activity.getDataBinding().ivSelectAll.isSelected
            if (activity.getDataBinding().ivSelectAll.isSelected) {
                when (activity.currentType) {
                    activity.typeNames[0] -> {
                        activity.selectedDocs.clear()
                        activity.selectedDocs.addAll(activity.allDocs)
                    }
                    activity.typeNames[1] -> {
                        activity.selectedPdfs.clear()
                        activity.selectedPdfs.addAll(activity.allPdfs)
                    }
                    activity.typeNames[2] -> {
                        activity.selectedPpts.clear()
                        activity.selectedPpts.addAll(activity.allPpts)
                    }
                    activity.typeNames[3] -> {
                        activity.selectedXls.clear()
                        activity.selectedXls.addAll(activity.allXls)
                    }
                    activity.typeNames[4] -> {
                        activity.selectedTxts.clear()
                        activity.selectedTxts.addAll(activity.allTxts)
                    }
                }
            } else {
                when (activity.currentType) {
                    activity.typeNames[0] -> {
                        activity.selectedDocs.clear()
                    }
                    activity.typeNames[1] -> {
                        activity.selectedPdfs.clear()
                    }
                    activity.typeNames[2] -> {
                        activity.selectedPpts.clear()
                    }
                    activity.typeNames[3] -> {
                        activity.selectedXls.clear()
                    }
                    activity.typeNames[4] -> {
                        activity.selectedTxts.clear()
                    }
                }
            }
            val allSelected = activity.getDataBinding().ivSelectAll.isSelected
            activity.getAllFiles().forEach { it.isSelected = allSelected }
            activity.adapter.notifyDataSetChanged()
            activity.updateSelectionState()
            return Unit
        }
    }

    // 点击删除需要的逻辑
    // 1）循环选择好的内容，循环取路径，删除掉文件 根据getSelectedFiles
    // 2）将这些删除掉的文件，从adapter中删掉 并且将两个列表都清空
    // 更新状态
    class DeleteSelectedAction(private val activity: DocumentActivity) : Function0<Any> {
        /**
         * Acts on the current tab's selection only.
         */
        override operator fun invoke(): Any {
            val selectedList = activity.getSelectedFiles()
            // The loop walks a separate copy of the selection taken before any file is touched.
            val copyList = ArrayList<FileBean>()
            copyList.addAll(selectedList)
            copyList.forEach {
                val file = File(it.path)
                // Only existing regular files are deleted; directories and missing paths are
                // skipped, but their entries still leave the adapter. A file that fails to delete
                // stays in the list, unselected.
                if (file.exists() && file.isFile && !file.delete()) {
                    it.isSelected = false
                    return@forEach
                }
                activity.adapter.remove(it)
            }
            copyList.clear()
            // Clearing here also drops files that failed to delete, which were unselected above,
            // so their flags and the list agree.
            selectedList.clear()
            // Rebuilds the adapter and bottom bar. With the selection now empty,
            // updateSelectionState hides the bar.
            activity.setupList()
            return Unit
        }
    }
}
