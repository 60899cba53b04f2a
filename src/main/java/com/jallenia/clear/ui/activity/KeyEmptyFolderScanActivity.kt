package com.jallenia.clear.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import bean.EmptyFolderItem
import com.google.gson.Gson
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.EmptyFolderAdapter
import com.jallenia.clear.databinding.ActivityKeyEmptyFolderScanBinding
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPrefs
import java.io.File

/**
 * 空文件夹扫描页: walks the external storage for empty folders (all selected), then hands the
 * selected paths to RootCleanActivity (type 2) through prefs empty_folder.
 * Views: view2 back, view3 scan animation, view4 status, view7 count,
 * view10 folder list, view12 clean button.
 */
class KeyEmptyFolderScanActivity : BaseAdActivity<BaseViewModel<*>, ActivityKeyEmptyFolderScanBinding>() {

    val emptyFolders = arrayListOf<EmptyFolderItem>()
    private val adapter = EmptyFolderAdapter(emptyFolders)

    override fun getLayoutId() = R.layout.activity_key_empty_folder_scan

    override fun initView() {
        binding.view2.setOnClickListener { finish() }
        binding.view10.layoutManager = LinearLayoutManager(this)
        binding.view10.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            emptyFolders[position].isSelected = !emptyFolders[position].isSelected
            adapter.notifyItemChanged(position)
            binding.view7.text = "${emptyFolders.count { it.isSelected }}个"
        }
        binding.view12.setOnClickListener {
            val paths = emptyFolders.filter { it.isSelected }.map { it.folderPath }
            AppPrefs.put("empty_folder", Gson().toJson(paths))
            RootCleanActivity.start(this, "空文件夹清理", 2, paths.size, "")
            finish()
        }
        binding.view4.text = "正在扫描…"
        binding.view3.playAnimation()
        lifecycleScope.launch {
            emptyFolders.addAll(withContext(Dispatchers.IO) {
                arrayListOf<EmptyFolderItem>().also { findEmptyFolders(Environment.getExternalStorageDirectory(), it) }
            })
            binding.view3.cancelAnimation()
            binding.view4.text = "扫描完成"
            binding.view7.text = "${emptyFolders.size}个"
            adapter.notifyDataSetChanged()
            if (emptyFolders.isEmpty()) {
                CleanResultActivity.CleanResultLauncher.start(this@KeyEmptyFolderScanActivity, 2, 0L, "空文件夹清理", true)
                finish()
            }
        }
    }

    /** Adds every empty folder under root (a folder holding only empty folders is not empty). */
    private fun findEmptyFolders(root: File, found: MutableList<EmptyFolderItem>) {
        val children = root.listFiles() ?: return
        if (children.isEmpty()) {
            found.add(EmptyFolderItem(root.path).apply { isSelected = true })
            return
        }
        children.filter { it.isDirectory }.forEach { findEmptyFolders(it, found) }
    }
}
