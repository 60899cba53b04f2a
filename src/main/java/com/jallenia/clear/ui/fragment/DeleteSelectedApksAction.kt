/*
 * Deletes every selected APK entry from the fragment's list, walking it with an iterator so
 * entries can be dropped mid-loop; for each one it updates the selection count, deletes the file
 * at its path and tells the adapter which row went.
 */
package com.jallenia.clear.ui.fragment

import app.util.FileUtils
import java.io.File

internal class DeleteSelectedApksAction(
    private val fragment: InstalledApkListFragment
) : () -> Unit {
    override fun invoke() {
        val iterator = fragment.list.iterator()
        while (iterator.hasNext()) {
            val apkInfo = iterator.next()
            if (apkInfo.isSelected) {
                // 移除前记下位置，供列表刷新使用
                val position = fragment.list.indexOf(apkInfo)
                iterator.remove()
                // The count is reset to 0 with the remaining size, once per removed entry.
                fragment.updateSelectedCount(0, fragment.list.size)
                // 实际删除逻辑
                FileUtils.deleteFile(fragment.requireContext(), File(apkInfo.path))
                fragment.adapter.notifyItemRemoved(position)
            }
        }
    }
}
