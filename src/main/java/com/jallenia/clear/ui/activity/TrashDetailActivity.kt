/*
 * Shows cached junk files as a checklist where every file starts selected, and keeps the size
 * labels in step with the selection. The coroutine in initView first reads the "CLEAR_KEY" and
 * "APP_KEY" cached lists on the IO dispatcher and copies app names onto junk files. Only after
 * that does it build the adapter and start an IO loop that adds rows one at a time on the main
 * thread while it adds up totalSize. Per-row and select-all taps rebuild pendingSize and indexList
 * from the selection flags. The clean label opens ClearSuccessDialog with the size of the
 * currently selected files.
 */
package com.jallenia.clear.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.TrashDetailAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityTrashDetailBinding
import com.jallenia.clear.view.weight.LoadingDialog
import com.whxm.memorycleanerking.R
import formatter.FileSizeFormatter
import app.util.FileCacheManager
import app.util.showEmptyView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

class TrashDetailActivity : BaseAdActivity<BaseViewModel<*>, ActivityTrashDetailBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /** Matches the index entry of the same path as the given junk file. */
    class SamePathPredicate(private val file: FileBean) : java.util.function.Predicate<FileBean> {
        override fun test(t: FileBean) = t.path == file.path
    }

    /**
     * Assigned only inside the coroutine in initView after the cached data arrives, so reading it
     * earlier throws.
     */
    lateinit var mList: MutableList<FileBean>
    /**
     * Holds the positions of selected rows, for example [0, 2]. It is cleared and rebuilt on every
     * toggle, and emptied when the back button is pressed.
     */
    val indexList = ArrayList<Int>()
    lateinit var mAdapter: TrashDetailAdapter
    /**
     * Sum of every loaded file's size, added to on the IO dispatcher as rows arrive. Select-all
     * reuses it instead of summing again.
     */
    var totalSize = 0L
    /**
     * Sum of the selected sizes, recomputed after each toggle. It starts at 0 until the first tap.
     */
    var pendingSize = 0L
    private var loadingDialog : LoadingDialog ?= null

    override fun getLayoutId(): Int {
        return R.layout.activity_trash_detail
    }

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        lifecycleScope.launch {
            loadingDialog?.show()
            // The deferred result is awaited at once, so the title bar, adapter and listeners
            // below are set up only after both cached lists have been read and merged.
            val fileData = async(Dispatchers.IO) {
                val cacheList = FileCacheManager.getInstance().
                    getCachedList("CLEAR_KEY")
                val cacheList1 = FileCacheManager.getInstance().
                    getCachedList("APP_KEY")
                // 将应用名称关联到路径中包含其包名的垃圾文件
                cacheList1.forEach { fileBean1 ->
                    cacheList.forEach { fileBean ->
                        if((fileBean.path.contains(fileBean1.packageName))){
                            fileBean.appName = fileBean1.appName
                        }
                    }
                }
                cacheList
            }.await()

            binding.titleBar.root.findViewById<TextView>(R.id.tv_title).text = "垃圾详情"
            binding.titleBar.root.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
                indexList.clear()
                finish()
            }

            mList = ArrayList()
            mAdapter = TrashDetailAdapter(mList)
            binding.rvTrash.adapter = mAdapter

            // This runs alongside the rest of initView without being awaited. Each list change and
            // adapter notify is moved to the main thread, while totalSize grows on the IO
            // dispatcher.
            launch(Dispatchers.IO) {
                fileData.forEach { file ->
                    file.selected = true
                    totalSize += (file.size)
                    withContext(Dispatchers.Main) {
                        mList.add(file)
                        indexList.add(mList.indexOf(file))
                        // 返回insertPosition的元素添加到当前集合中后，并通知adapter
                        mAdapter.notifyItemInserted(mList.size - 1)
                    }
                }

                withContext(Dispatchers.Main) {
                    // A total of zero or less skips the formatter and shows a fixed text, so an
                    // empty scan reads "清理0.00MB".
                    binding.tvCleanSize.text = "清理" + (if (totalSize <= 0L) "0.00MB" else FileSizeFormatter.formatFileSize(2,totalSize))
                    binding.tvClearNow.text = "清理" + (if (totalSize <= 0L) "0.00MB" else FileSizeFormatter.formatFileSize(2,totalSize))
                    loadingDialog?.dismiss()
                    binding.tvCleanSize.setOnClickListener {
                        // Sums the current flags rather than reading pendingSize, so earlier
                        // toggles count. For example, with sizes 100 and 300 and only the second
                        // selected, the dialog gets 300.
                        val selectedSize = mList.filter { it.selected }.fold(0L) { sum, f -> sum + f.size }
                        if (selectedSize <= 0L) {
                            showToast("无垃圾可清理")
                            return@setOnClickListener
                        }
                        // The dialog receives the sum of the currently selected files.
                        ClearSuccessDialog(this@TrashDetailActivity,selectedSize).show()
                    }
                    // Checked only after the whole loop has finished, so an empty cache gets the
                    // empty view and the toast once.
                    if(mAdapter.data.size == 0) {
                        showEmptyView(this@TrashDetailActivity, mAdapter)
                        showToast("无垃圾可清理")
                    }

                }
            }

            mAdapter.addChildClickViewIds(R.id.iv_select)
            // Flips one row and then rescans the whole list to rebuild pendingSize and indexList.
            // For example, with sizes 10, 20 and 30 all selected, tapping position 1 gives
            // pendingSize 40 and indexList [0, 2].
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                mList[position].selected = !mList[position].selected

                pendingSize = 0
                indexList.clear()

                mList.forEachIndexed { index, fileBean ->
                    if (fileBean.selected) {
                        indexList.add(index)
                        pendingSize += fileBean.size
                    }
                }

                // 获取第一个可见项的位置
                val firstVisibleItem = (binding.rvTrash.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // 获取最后一个可见项的位置
                val lastVisibleItem = (binding.rvTrash.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Rows outside the visible range are not notified here. They bind their current
                // flag when they are scrolled into view.
                if (position in firstVisibleItem..lastVisibleItem) {
                    // 如果item在可见区域，刷新它
                    adapter.notifyItemChanged(position)
                }
                // The select-all icon is marked only when every row is selected. One deselected
                // row clears it.
                binding.ivSelectAll.setSelected(mList.count { it.selected } == adapter.data.size)
                // Unlike tvCleanSize, this label shows the bare size without the "清理" prefix.
                binding.tvClearNow.text = if (pendingSize <= 0L) "0.00MB" else FileSizeFormatter.formatFileSize(2,pendingSize)
                binding.tvCleanSize.text = "清理" + if (pendingSize <= 0L) "0.00MB" else FileSizeFormatter.formatFileSize(2,pendingSize)
            }

            binding.ivSelectAll.setOnClickListener {
                binding.ivSelectAll.setSelected(!binding.ivSelectAll.isSelected)
                mList.forEachIndexed { index, _ ->
                    mList[index].selected = binding.ivSelectAll.isSelected
                }

                // Selecting all reuses totalSize and deselecting sets 0. Both skip the per-row sum
                // that single-row toggles use.
                pendingSize = if (binding.ivSelectAll.isSelected) {
                    totalSize
                } else {
                    0L
                }

                indexList.clear()
                if (binding.ivSelectAll.isSelected) {
                    mList.forEachIndexed { index, _ ->
                        indexList.add(index)
                    }
                }

                // Every row's flag changed, so the whole list is refreshed instead of single
                // positions.
                mAdapter.notifyDataSetChanged()
                binding.tvClearNow.text = if (pendingSize <= 0L) "0.00MB" else FileSizeFormatter.formatFileSize(2,pendingSize)
                binding.tvCleanSize.text = "清理" + if (pendingSize <= 0L) "0.00MB" else FileSizeFormatter.formatFileSize(2,pendingSize)
            }

            binding.ivSelectAll.isSelected = true
            binding.tvClearNow.text = if (totalSize <= 0L) "0.00MB" else FileSizeFormatter.formatFileSize(2,totalSize)
            binding.tvCleanSize.text = "清理" + if (totalSize <= 0L) "0.00MB" else FileSizeFormatter.formatFileSize(2,totalSize)
            // Loads a feed ad into adContainer after all listeners are in place.
            app.ad2.AdLoaders.loadFeedAd(this@TrashDetailActivity, binding.adContainer)
        }
    }
}
