/*
 * Finds empty folders under external storage and lets the user delete the selected ones. initView
 * starts a flow on the IO dispatcher that walks the tree depth first through scamEmptyFolder, and
 * each hit is posted to the main thread into emptyFolderPaths, which the adapter shows. When the
 * flow ends, showResult shows the clean message if nothing was found. The clean button deletes the
 * selected entries, counts the successes in clearedCount and, after a two-second pause, shows the
 * result layer with that count and a feed ad.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import bean.EmptyFolderItem
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.EmptyFolderAdapter
import com.jallenia.clear.databinding.ActivityEmptyFileClearBinding
import com.didichuxing.doraemonkit.util.LogUtils
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class EmptyFileClearActivity : BaseAdActivity<BaseViewModel<*>, ActivityEmptyFileClearBinding>() {

    var isScanning = false
    var clearedCount = 0
    var emptyFolderCount = 0
    val emptyFolderPaths = arrayListOf<EmptyFolderItem>()
    var adapter = EmptyFolderAdapter(null)
    val storageRootPath by lazy { Environment.getExternalStorageDirectory().toString() }

    override fun getLayoutId(): Int = R.layout.activity_empty_file_clear

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // 开始扫描空文件夹
        flow<Unit> {
            // The whole walk runs inside this flow body and emits nothing, so only the completion
            // and error stages of the chain matter.
            scamEmptyFolder(File(storageRootPath))
        }.flowOn(Dispatchers.IO)
            .onCompletion {
                // onCompletion also runs after an exception or cancellation, so an empty list here
                // can mean either no empty folders or a scan that stopped early.
                if (emptyFolderPaths.isEmpty()) {
                    showResult(res = 0)
                } else {
                    adapter.notifyDataSetChanged()
                }
            }
            .catch {
            }
            .launchIn(lifecycleScope)

        adapter = EmptyFolderAdapter(emptyFolderPaths)
        adapter.addChildClickViewIds(R.id.iv_selector)
        adapter.setOnItemChildClickListener { _, _, _ ->
        }
        binding().rv.adapter = adapter
        binding().tvScanSubDirectory.setOnClickListener {
            finish()
        }

        binding().tvClean.setOnClickListener {
            for (item in emptyFolderPaths) {
                // The && skips unselected entries before any delete, and delete() returns false on
                // failure, so only real removals are counted. A folder that gained content since
                // the scan stays, because File.delete removes only empty directories.
                if (item.isSelected && File(item.folderPath).delete()) {
                    clearedCount++
                }
            }
            lifecycleScope.launch {
                // clearedCount is read when showResult runs, after the pause, not when the button
                // is tapped.
                delay(2000)
                showResult(res = 1)
            }
        }
    }

    /**
     * 扫描文件夹
     */
    suspend fun scamEmptyFolder(root: File) {
        // Plain files and missing paths end this branch, so recursion only ever descends into
        // directories.
        if (!root.isDirectory) {
            return
        }
        //2.是否为空文件夹
        if (root.listFiles()?.isEmpty() == true) {
            LogUtils.d("文件路径=====${root.path}")
            withContext(Dispatchers.Main) {
                // The list and the count are updated on the main thread for each folder found.
                emptyFolderPaths.add(EmptyFolderItem(root.path))
                emptyFolderCount++
                adapter.notifyDataSetChanged()
                // The label is taken from the list size, not from emptyFolderCount.
                binding().tvFolderCount.text = "${emptyFolderPaths.size}个"
            }
            return
        }
        // The directory is listed a second time, and a null result ends this branch.
        val listFiles = root.listFiles() ?: return
        for (file in listFiles) {
            //1.是否为文件夹
            if (file.isDirectory) {
                scamEmptyFolder(file)
            }
        }
    }

    /**
     * A res of 0 selects the nothing-found message and any other value shows the cleared count.
     * Both the scanning layer and the list layer are hidden first.
     */
    private fun showResult(res: Int) {
        binding().llScanning.visibility = View.GONE
        binding().llEmptyFolderList.visibility = View.GONE
        binding().llResult.visibility = View.VISIBLE
        if (res == 0) {
            binding().tvResult.text = "手机很干净，暂无可清理文件夹"
        } else {
            binding().tvResult.text = "已清理${clearedCount}个空文件夹"
        }

        binding().clBackground.setBackgroundResource(R.drawable.gradient_file_scan_bg)
        AdLoaders.loadFeedAd(this, binding().flAd2)
    }

    override fun onResume() {
        super.onResume()
        // The flag lets the interstitial load on the first onResume only, not each time the user
        // returns to the screen.
        if (!hasShownAd) {
            hasShownAd = true
            AdLoaders.loadInterstitialAd(this)
        }
    }

    private var hasShownAd = false

    private fun binding() = binding

    companion object {

        const val INITIAL_INDEX = 0

        /** The result layer, as the scan-flow completion (EmptyFileScanResultCoroutine) shows it. */
        fun showResult(activity: EmptyFileClearActivity, res: Int) = activity.showResult(res)
    }
}
