package com.jallenia.clear.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Environment
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.bean.FileEntry
import app.clean.callback.RootFileItemClickListener
import app.clean.callback.RootScanProgressJob
import app.clean.callback.RootScanRubbishJob
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityRootScanBinding
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import prefs.AppPrefs
import java.text.DecimalFormat

/**
 * 根目录清理扫描页: lists the rubbish files of the storage root (all selected), then hands the
 * selected paths to RootCleanActivity (type 1) through prefs root_clean_path.
 */
class RootScanActivity : BaseAdActivity<BaseViewModel<*>, ActivityRootScanBinding>() {

    val scanDirPath = lazy { Environment.getExternalStorageDirectory().path }
    val rubbishFileList = lazy { arrayListOf<FileEntry>() }
    val rubbishPathList = lazy { arrayListOf<String>() }
    var totalSize = 0L
    var isAdShown = false

    // The names the scan helpers use: every scanned file starts selected, so the scanned and the
    // selected totals are one.
    var rubbishSize: Long
        get() = totalSize
        set(value) { totalSize = value }
    val scannedFiles get() = rubbishFileList
    val selectedPaths get() = rubbishPathList.value

    fun updateRubbishSize(size: Long) = updateSizeText(size)

    fun updateTotalSize(size: Long) = updateSizeText(size)

    val adapter = lazy {
        object : BaseQuickAdapter<FileEntry, BaseViewHolder>(R.layout.item_empty_folder, rubbishFileList.value) {
            override fun convert(holder: BaseViewHolder, item: FileEntry) {
                holder.setText(R.id.tv_path, item.path)
                holder.getView<ImageView>(R.id.iv_selector).isSelected = item.checked
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_root_scan

    override fun initView() {
        binding.backImage.setOnClickListener { finish() }
        binding.rootFileList.layoutManager = LinearLayoutManager(this)
        binding.rootFileList.adapter = adapter.value
        adapter.value.setOnItemClickListener(RootFileItemClickListener(this))
        binding.cleanButton.setOnClickListener {
            AppPrefs.put("root_clean_path", Gson().toJson(rubbishPathList.value))
            AppPrefs.put("root_clean_length", totalSize)
            RootCleanActivity.start(this, "根目录清理", 1, rubbishPathList.value.size, "")
            finish()
        }
        flow<Long?> { RootScanRubbishJob(this@RootScanActivity).run(this) }
            .flowOn(Dispatchers.IO)
            .onEach { RootScanProgressJob(this@RootScanActivity).run(it) }
            .onCompletion { ScanRubbishCompletion(this@RootScanActivity)() }
            .launchIn(lifecycleScope)
    }

    fun updateSizeText(size: Long) {
        val df = DecimalFormat("0.00")
        when {
            size < 1024 -> { binding.cleanCountText.text = size.toString(); binding.cleanUnitText.text = "B" }
            size < 1024 * 1024 -> { binding.cleanCountText.text = df.format(size / 1024.0); binding.cleanUnitText.text = "KB" }
            size < 1024 * 1024 * 1024 -> { binding.cleanCountText.text = df.format(size / (1024.0 * 1024)); binding.cleanUnitText.text = "MB" }
            else -> { binding.cleanCountText.text = df.format(size / (1024.0 * 1024 * 1024)); binding.cleanUnitText.text = "GB" }
        }
    }
}
