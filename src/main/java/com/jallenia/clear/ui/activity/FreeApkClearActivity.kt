/*
 * Shows cached APK files as a checkable list, lets the user drop selected entries from it, and
 * keeps a footer summary in step. initView filters the "APK_KEY" cache against the "APP_KEY" cache
 * into apkItems, hands them to ApkListAdapter, and wires the item, clean and select-all clicks.
 * Every change to the selection or to the list ends in updateSelectionSummary, which recounts from
 * mAdapter.data. The select-all icon's isSelected flag is the only select-all state, and onResume
 * brings it back in line with the items.
 */
package com.jallenia.clear.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.ApkListAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityClearApkPackageBinding
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import app.util.FileCacheManager
import app.model.ApkItem
import recycler.setupDefaults
import ext.clickDebounce
import java.util.concurrent.CopyOnWriteArrayList
import app.ad2.AdLoaders

/**
 * 安装包清理页面
 */
class FreeApkClearActivity : BaseAdActivity<BaseViewModel<*>, ActivityClearApkPackageBinding>() {

    /**
     * Assigned in initView, so it and the adapter getter must not be read before initView runs, or
     * a lateinit access exception is thrown.
     */
    lateinit var mAdapter: ApkListAdapter
    /** The name the select-all listener (SelectAllApkClickListener) uses. */
    val adapter get() = mAdapter
    /**
     * Taken from the cache when the activity object is built, and walked only once in initView, so
     * entries added afterwards never reach apkItems.
     */
    val allApks: CopyOnWriteArrayList<FileBean> =
        FileCacheManager.getInstance().getCachedList("APK_KEY")

    // APP_KEY 缓存列表，其中包含的文件不显示
    val ignoredApks: CopyOnWriteArrayList<FileBean> =
        FileCacheManager.getInstance().getCachedList("APP_KEY")

    val apkItems = arrayListOf<ApkItem>()

    override fun getLayoutId(): Int = R.layout.activity_clear_apk_package

    override fun initView() {
        // 设置状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        // 1) 过滤掉应用列表中已有的 APK
        allApks.forEach { fileBean ->
            if (!ignoredApks.contains(fileBean)) {
                // An APK is skipped when ignoredApks contains it, so the match depends on
                // FileBean's equals, not on comparing paths here.
                apkItems.add(
                    ApkItem(fileBean.name, fileBean.path, fileBean.size, fileBean.packageName)
                )
            }
        }

        // 2) 绑定适配器
        mAdapter = ApkListAdapter(apkItems)
        mBinding.recyclerView.apply {
            setupDefaults()
            adapter = this@FreeApkClearActivity.mAdapter
            layoutManager = LinearLayoutManager(this@FreeApkClearActivity)
        }

        // 3) 单项选中点击
        mAdapter.addChildClickViewIds(R.id.iv_select)
        // Only iv_select is registered as a child click, and after each toggle
        // updateSelectionSummary runs so the footer's count and size match the new state.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ApkItem
            if (view.id == R.id.iv_select) {
                item.isSelected = !item.isSelected
                adapter.notifyItemChanged(position)
            }
            updateSelectionSummary()
        }

        // 4) 移除选中的 APK
        mBinding.tvClean.setOnClickListener {
            // Selected entries leave only the adapter's data, and allApks and the cached lists are
            // not touched. A full notifyDataSetChanged is used because several positions can go at
            // once.
            val selectedItems = mAdapter.data.filter { it.isSelected }
            if (selectedItems.isNotEmpty()) {
                mAdapter.data.removeAll(selectedItems)
                mAdapter.notifyDataSetChanged()
                updateSelectionSummary()
            }
        }

        // 全选（防重复点击）
        mBinding.ivSelect.clickDebounce(2000L) {
            // The icon's own isSelected is the select-all state. Tapping while it is off marks
            // every item selected, and tapping while it is on clears every item, whatever single
            // items were toggled in between.
            val selectAll = !mBinding.ivSelect.isSelected
            mBinding.ivSelect.isSelected = selectAll
            mAdapter.data.forEach { it.isSelected = selectAll }
            mAdapter.notifyDataSetChanged()
            updateSelectionSummary()
        }
        // 更新底部统计信息（数量、大小）
        updateSelectionSummary()

        // 返回按钮
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        AdLoaders.loadInterstitialAd(this)
    }

    /**
     * 更新统计 UI："已选：x/y" 以及选中文件大小（带样式）
     */
    fun updateSelectionSummary() {
        // 计算选中数量
        val selectedCount = mAdapter.data.count { it.isSelected }
        // Both counts come from the adapter's current data, so removed items leave the total too;
        // an empty list shows 0/0.
        val totalCount = mAdapter.data.size

        // 更新文本，比如 "已选：2/20"
        mBinding.tvSelected.text = "已选：$selectedCount/$totalCount"

        // 计算选中文件大小并格式化（如："1.24GB"）
        val selectedApks = mAdapter.data.filter { it.isSelected }
        // Taking sizes as bytes, selected sizes of 1,073,741,824 and 536,870,912 sum to
        // 1,610,612,736, which passes the GB threshold and shows 1.50 GB. With nothing selected
        // the sum is 0 and falls to the else branch as 0.00 KB.
        val totalSize = selectedApks.sumOf { it.size }

        // 格式化为单位：KB, MB, GB
        val sizeInfo = when {
            // Thresholds are tested largest first, so each total lands in the biggest unit it
            // reaches; 5,242,880 bytes misses GB and shows 5.00 MB. String.format uses the default
            // locale, so the decimal separator can vary.
            totalSize >= 1024 * 1024 * 1024 -> {
                val sizeInGB = totalSize / (1024f * 1024f * 1024f)
                val formattedSize = String.format("%.2f", sizeInGB)
                Pair(formattedSize, "GB")
            }
            totalSize >= 1024 * 1024 -> {
                val sizeInMB = totalSize / (1024f * 1024f)
                val formattedSize = String.format("%.2f", sizeInMB)
                Pair(formattedSize, "MB")
            }
            else -> {
                val sizeInKB = totalSize / 1024f
                val formattedSize = String.format("%.2f", sizeInKB)
                Pair(formattedSize, "KB")
            }
        }

        // 创建 SpannableStringBuilder
        val spannableBuilder = SpannableStringBuilder()

        // 数值（大号、白色、粗体）
        val valueSpannable = SpannableStringBuilder(sizeInfo.first)
        // The number and the unit get the same white bold style and differ only in size, 36
        // against 16, with the true flag making the sizes density-independent pixels.
        valueSpannable.setSpan(ForegroundColorSpan(Color.WHITE), 0, valueSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        valueSpannable.setSpan(AbsoluteSizeSpan(36, true), 0, valueSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        valueSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, valueSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBuilder.append(valueSpannable)

        // 单位（小号字）
        val unitSpannable = SpannableStringBuilder(sizeInfo.second)
        unitSpannable.setSpan(ForegroundColorSpan(Color.WHITE), 0, unitSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        unitSpannable.setSpan(AbsoluteSizeSpan(16, true), 0, unitSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        unitSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, unitSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBuilder.append(unitSpannable)

        // 设置到控件
        mBinding.tvSize.text = SpannedString(spannableBuilder)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list, the footer and the select-all icon are rebuilt from
        // mAdapter.data each time the screen returns.
        adapter_refresh@ run {
            mAdapter.notifyDataSetChanged()
        }
        updateSelectionSummary()

        // Per-item clicks never touch ivSelect, so it is resynced here: off for an empty list,
        // otherwise on only when every item is selected. For example, 3 of 4 selected leaves it
        // off.
        val selectedCount = mAdapter.data.count { it.isSelected }
        val totalCount = mAdapter.data.size
        if (totalCount == 0){
            mBinding.ivSelect.isSelected = false
        }else{
            mBinding.ivSelect.isSelected = (selectedCount == totalCount)
        }
    }
}
