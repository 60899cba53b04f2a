package com.jallenia.clear.ui.fragment

import app.callback.ClickListener
import app.callback.ItemActionListener
import app.callback.ListActionClickListener
import app.model.ApkItem
import app.util.FileCacheManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.ApkListAdapter
import com.jallenia.clear.databinding.LayoutApkFunctionBinding
import com.whxm.memorycleanerking.R
import java.io.File

/**
 * Lists the cached APK files whose app is not installed; the selected ones can be deleted, and a
 * row opens its info dialog.
 */
class UninstalledApkListFragment : BaseLazyFragment<BaseViewModel<*>, LayoutApkFunctionBinding>() {

    val mList = ArrayList<ApkItem>()
    val mAdapter = ApkListAdapter(mList)
    val selectedPositions = mutableSetOf<Int>()
    val selectedApks get() = selectedPositions

    override fun getLayoutId() = R.layout.layout_apk_function

    override fun initView() {}

    override fun lazyLoadData() {
        binding.recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.iv_select)
        mAdapter.setOnItemChildClickListener(ItemActionListener(0, this))
        binding.selectAllView.setOnClickListener(ClickListener(3, this))
        binding.btnDelete.setOnClickListener(ListActionClickListener(0, this))
        FileCacheManager.instance.getCachedList("APK_KEY").forEach {
            if (FileCacheManager.instance.findAppByPackage(it.packageName) == null) {
                mList.add(ApkItem(it.name, it.path, it.size, it.packageName))
            }
        }
        mAdapter.notifyDataSetChanged()
        updateSelectedCount(0, mList.size)
    }

    fun updateSelectedCount(selected: Int, total: Int) {
        binding.tvSelected.text = "已选: $selected/$total"
    }

    private fun remove(items: List<ApkItem>) {
        // Only APKs whose file is gone leave the list; one that fails stays, unselected.
        items.forEach { it.isSelected = false }
        mList.removeAll(items.filter { File(it.path).delete() || !File(it.path).exists() })
        selectedPositions.clear()
        binding.ivSelectAll.isSelected = false
        mAdapter.notifyDataSetChanged()
        updateSelectedCount(0, mList.size)
    }

    /** Info dialog confirm: deletes that one APK file. */
    class ApkActionListener(val item: ApkItem, val fragment: UninstalledApkListFragment) : () -> Unit {
        override fun invoke() = fragment.remove(listOf(item))
    }

    /** Delete confirm: deletes the selected APK files. */
    class DeleteApksAction(val fragment: UninstalledApkListFragment) : () -> Unit {
        override fun invoke() = fragment.remove(fragment.selectedPositions.map { fragment.mList[it] })
    }
}
