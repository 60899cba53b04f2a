/*
 * Lists cached large files sorted by size, lets the user tick entries and deletes the ticked
 * files. initView reads the cached FileBean list, turns it into AppFileItem rows while summing
 * totalSize, and hands the rows to a FileInformationAdapter; a coroutine counting to 100 and
 * ProgressTicker on the handler animate progress meanwhile, and the coroutine switches view
 * visibility once it reaches 100. Child clicks on a row toggle isChecked and rebuild the delete
 * label from the ticked rows, while row clicks open FileDetailActivity with that row's path.
 * DeleteSelectedTask works on the activity's mFileInformationList and totalSize, so initView must
 * run first to set the lateinit list and adapter.
 */
package com.jallenia.clear.ui.activity

import androidx.lifecycle.lifecycleScope
import app.ad2.AdLoaders
import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.callback.ClickHandler2
import app.callback.MultiClickListener
import app.callback.ViewClickListener
import app.callback.ViewClickListener2
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.FileInformationAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityRepeatFileClearBinding
import com.didichuxing.doraemonkit.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import formatter.FileSizeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.AppFileItem
import app.util.EmptyViewHelper
import app.util.FileCacheManager
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class RepeatFileClearActivity : BaseAdActivity<BaseViewModel<*>, ActivityRepeatFileClearBinding>() {

    /**
     * Sum in bytes of every loaded entry; DeleteSelectedTask subtracts each deleted file, so the
     * label that shows it when everything is ticked stays in step with the list.
     */
    private var totalSize = 0L
    private var progress = 0
    var resumeHandled = false   // onResume 只执行一次
    private val progressTicker = ProgressTicker()
    lateinit var mFileInformationAdapter: FileInformationAdapter
    private val mSelectedFiles = CopyOnWriteArrayList<AppFileItem>()
    /**
     * Built in initView and passed to the adapter; the click handlers read rows by adapter
     * position from this list, and DeleteSelectedTask removes rows from it.
     */
    lateinit var mFileInformationList: ArrayList<AppFileItem>

    override fun getLayoutId(): Int {
        return R.layout.activity_repeat_file_clear
    }

    override fun initView() {
        mHandler.postDelayed(progressTicker, ZERO.toLong())
        lifecycleScope.launch {
            // After 3000 ms the e view is hidden, independent of the two progress counters.
            delay(3000L)
            binding.e.visibility = View.GONE

        }

        LogUtils.d("开始加载")
        if (packageName == "com.csxm.cleanpunchy") {
            // 沉浸式状态栏
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ClickHandler2(4, this))

        // 拿数据源
        val list: MutableList<FileBean> =
            FileCacheManager.instance.getCachedList("BIG_KEY")

        // Largest first, e.g. sizes 5, 20, 10 become 20, 10, 5.
        val fileList =
            list.sortedByDescending { it.size }

        mFileInformationList = ArrayList()
        for (fileBean in fileList) {
            totalSize += fileBean.size
            // Inserting at index size appends, so rows keep the sorted order.
            mFileInformationList.add(
                mFileInformationList.size,
                AppFileItem(
                    fileBean.name,
                    fileBean.path,
                    FileSizeFormatter.format(3, fileBean.size),
                    fileBean.size
                )
            )
        }




        lifecycleScope.launch {
            var i = 0
            // Runs 101 steps of 10 ms, about one second; the adapter is created further down in
            // initView, which finishes before the first delay ends, so it is ready when i reaches
            // 100.
            while (i <= 100) {
                delay(10L)
                binding.c.progress = i
                binding.g.text = "大文件检测中($i%)…"
                if (i == 100) {
                    binding.g.visibility = View.GONE
                    binding.c.visibility = View.GONE
                    binding.d.visibility = View.VISIBLE
                    binding.a.text = "删除" + FileSizeFormatter.format(3, totalSize)
                    // The delete control is shown only when the adapter has rows.
                    if (mFileInformationAdapter.data.size > 0) {
                        binding.a.visibility = View.VISIBLE
                    }

                }
                i++
            }
        }

        mFileInformationAdapter = FileInformationAdapter(mFileInformationList)
        mFileInformationAdapter.addChildClickViewIds(R.id.iv_selector)

        mFileInformationAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_selector -> {
                    val fileInfo = mFileInformationList.get(position)
                    fileInfo.isChecked = !fileInfo.isChecked
                    adapter.notifyDataSetChanged()
                    // Counts every ticked row after the toggle to pick one of three label states.
                    var checkedCount = 0
                    for (fileInfo1 in mFileInformationList) {
                        if (fileInfo1.isChecked) {
                            checkedCount++
                        }
                    }

                    if (checkedCount == 0) {
                        binding.b.setImageResource(R.mipmap.ic_dialog_select_nor)
                        binding.a.text = "删除"
                    } else if (checkedCount == mFileInformationList.size) {
                        binding.b.setImageResource(R.mipmap.ic_select)
                        binding.a.text = "删除" + FileSizeFormatter.format(3, totalSize)
                    } else {
                        binding.b.setImageResource(R.mipmap.ic_dialog_select_nor)

                        // 统计已勾选文件的大小
                        var totalSize = 0L
                        for (fileInfo1 in mFileInformationList) {
                            if (fileInfo1.isChecked) {
                                totalSize += fileInfo1.size
                            }
                        }
                        binding.a.text = "删除" + FileSizeFormatter.format(3, totalSize)
                    }
                }
            }
        }

        mFileInformationAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this@RepeatFileClearActivity, FileDetailActivity::class.java)
            intent.putExtra(
                "path",
                mFileInformationList[position].path
            )
            startActivity(intent)
        }


        binding.d.adapter = mFileInformationAdapter

        // An empty cache shows the empty view instead of rows.
        if (mFileInformationList.size == 0) {
            EmptyViewHelper.showEmptyView(
                this,
                mFileInformationAdapter,
                17,
                R.mipmap.ic_img_empty_simming,
                "没有发现相关内容哦~"
            )
        }
        binding.b.setOnClickListener(ViewClickListener(this, 8))
        binding.f.setOnClickListener(ViewClickListener2(7, this))
        binding.a.setOnClickListener(MultiClickListener(7, this))

    }

    override fun onResume() {
        super.onResume()
        // The flag belongs to this instance, so a recreated activity loads the interstitial again
        // on its first resume.
        if (!resumeHandled) {
            resumeHandled = true
            AdLoaders.loadInterstitialAd(this)
        }
    }


    /**
     * Reposts itself every 30 ms while progress is at most 100: it shows 0% to 100% over about
     * three seconds, then the run at 101 posts nothing more and the loop stops.
     */
    private inner class ProgressTicker : Runnable {

        override fun run() {
            if (progress <= 100) {
                binding.h.text = "$progress%"
                mHandler.postDelayed(this, 30L)
                progress += 1
            }
        }
    }

    // 删除已勾选的文件并刷新列表
    class DeleteSelectedTask(private val activity: RepeatFileClearActivity) : () -> Unit {
        /**
         * Removal goes through the iterator so the ArrayList can shrink during the loop. An entry
         * is removed only when its file is gone.
         */
        override fun invoke() {
            // Rows without a tick are kept regardless of their file.
            val iterator = activity.mFileInformationList.iterator()
            while (iterator.hasNext()) {
                val file = iterator.next()
                val target = File(file.path)
                if (file.isChecked && (target.delete() || !target.exists())) {
                    // Subtracting from the shared field lowers the total the activity shows for a
                    // fully ticked list.
                    activity.totalSize -= file.size
                    iterator.remove()
                }
                // Checked on every pass, so the empty view appears and the a view goes invisible
                // as soon as the last row is removed.
                if (activity.mFileInformationList.size == 0) {
                    EmptyViewHelper.showEmptyView(
                        activity,
                        activity.mFileInformationAdapter,
                        17,
                        R.mipmap.ic_img_empty_simming,
                        "没有发现相关内容哦~"
                    )
                    activity.binding.a.visibility = View.INVISIBLE
                }
            }
            // One refresh after the whole loop makes the adapter redraw for all removals at once.
            activity.mFileInformationAdapter.notifyDataSetChanged()
        }

    }

    companion object {
        private const val ZERO = 0
    }

}
