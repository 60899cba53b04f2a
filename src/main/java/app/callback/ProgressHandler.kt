/*
 * A Handler.Callback whose type picks the owner and the messages it understands. Type 0 takes a
 * scanned file list for DestroyImageFragment and refreshes its lists and the host activity's
 * layout. Any other type drives TrashClearActivity through three steps by posting delayed messages
 * back to the activity's own handler. Progress ticks every 50 ms until it reaches 100, select-all
 * fires 500 ms later, and clear fires 3000 ms after that. Clearing deletes the selected files and
 * drops them from the "CLEAR_KEY" cache list. All state lives on the owner, and handleMessage
 * always returns false.
 */
package app.callback

import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import app.util.FileCacheManager
import app.util.FileUtils
import app.util.FuncStateStore
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.activity.DestroyFileActivity
import com.jallenia.clear.ui.activity.TrashClearActivity
import com.jallenia.clear.ui.fragment.DestroyImageFragment
import event.PowerCoolingStepEvent
import event.SizeChangeEvent
import formatter.FileSizeFormatter
import kotlinx.coroutines.Job
import java.io.File

/**
 * 消息回调 多类型（扫描进度/清理完成）
 */
class ProgressHandler(
    val type: Int,
    val owner: Any
) : Handler.Callback {

    override fun handleMessage(msg: Message) = when (type) {
        // Only a message with what == 1 is handled; this branch ignores any other what.
        0 -> {
            val fragment = owner as DestroyImageFragment
            if (msg.what == 1) {
                fragment.displayedFiles.clear()
                @Suppress("UNCHECKED_CAST")
                fragment.displayedFiles.addAll(msg.obj as List<FileBean>)
                // allFiles is refilled from displayedFiles, so both lists hold the same entries
                // before they are grouped by date.
                fragment.allFiles.clear()
                fragment.allFiles.addAll(fragment.displayedFiles)
                fragment.groupFilesByDate()
                fragment.adapter.notifyDataSetChanged()
                // The views are updated only when the fragment is attached, has an activity, and
                // that activity's Job is active or absent. The "!= false" test treats a missing
                // Job as active.
                if (fragment.isAdded && fragment.activity != null && ((fragment.activity as DestroyFileActivity)
                        .coroutineContext[Job.Key]?.isActive != false)) {
                    fragment.updateViewState()
                    (fragment.requireActivity() as DestroyFileActivity).binding.viewLayout.visibility =
                        View.VISIBLE
                    (fragment.requireActivity() as DestroyFileActivity).binding.loadingLayout.visibility =
                        View.GONE
                    (fragment.requireActivity() as DestroyFileActivity).updateTabCount(
                        0,
                        fragment.allFiles.size
                    )
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            false
        }
        else -> { // 扫描进度回调
            val activity = owner as TrashClearActivity
            // Each progress message raises progress by one. Starting from 0, it takes 100 ticks of
            // 50 ms, about 5 seconds, to reach 100.
            if (msg.what == activity.msgProgress) {
                activity.progress = activity.progress + 1
                // The label is capped, so it never shows more than 100% even if progress goes past
                // it.
                activity.binding.tvScanHint.text = "${(activity.progress).coerceAtMost(100)}%"
                if (activity.progress >= 100) {
                    // With no trash found, the clean result is shown first. Select-all is still
                    // scheduled, and it does nothing on an empty list.
                    if (activity.trashSize <= 0) {
                        activity.showResult("手机已经很干净了！", "")
                        FuncStateStore.setFuncState(10002, true)
                        org.greenrobot.eventbus.EventBus.getDefault().post(PowerCoolingStepEvent(0))
                    }
                    // If handler is null, the safe call skips the whole statement, including the
                    // !! argument, so the chain stops without an error.
                    activity.handler?.sendMessageDelayed(
                        activity.handler!!.obtainMessage(activity.msgSelectAll),
                        500
                    )
                } else {
                    activity.handler?.sendMessageDelayed(
                        activity.handler!!.obtainMessage(activity.msgProgress),
                        50
                    )
                }
            } else if (msg.what == activity.msgSelectAll) {
                // 预选所有文件
                if (activity.mList.isNotEmpty()) {
                    // Every remaining item is marked selected. Clear is scheduled only when the
                    // list is non-empty.
                    activity.mList.forEach {
                        it.selected = true
                    }
                    activity.refreshSelection()
                    activity.handler
                        ?.sendMessageDelayed(
                            activity.handler!!.obtainMessage(activity.msgClear), 3000
                        )
                }
            } else if (msg.what == activity.msgClear) {
                // 执行删除清理
                val iterator = activity.mList.iterator()
                // The explicit iterator lets selected entries be removed from mList while walking
                // it.
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.selected) {
                        // The size is counted for every selected item before the file's existence
                        // or write access is checked.
                        activity.clearedSize += item.size
                        val file = File(item.path)
                        // Only existing, writable files are deleted, dropped from the cache and
                        // toasted. iterator.remove below still takes every selected item out of
                        // mList.
                        if (file.exists() && file.canWrite()) {
                            FileUtils.deleteFile(activity, file)
                            // SDK 26 and above drops matching cache entries with removeIf; older
                            // versions walk the cached list instead.
                            if (Build.VERSION.SDK_INT >= 26) {
                                FileCacheManager.getInstance().getCachedList("CLEAR_KEY")
                                    .removeIf {
                                        (it.path == item.path)
                                    }
                            } else {
                                val cachedList = FileCacheManager.getInstance()
                                    .getCachedList("CLEAR_KEY")
                                // This val iterator shadows the outer one only inside the else
                                // block; the outer loop keeps its own iterator.
                                val iterator = cachedList.iterator()
                                while (iterator.hasNext()) {
                                    val cached = iterator.next()
                                    if (cached.path == item.path) {
                                        // 快照迭代器不支持 remove，直接从列表中移除
                                        cachedList.remove(cached)
                                    }
                                }
                            }
                            activity.showToast("清理成功")
                        }
                        iterator.remove()
                    }
                }
                // One full refresh follows all the removals.
                activity.mAdapter.notifyDataSetChanged()
                activity.showResult(
                    FileSizeFormatter.format(2, activity.trashSize),
                    "本次清理垃圾文件"
                )

                FuncStateStore.setFuncState(10002, true)
                org.greenrobot.eventbus.EventBus.getDefault().post(PowerCoolingStepEvent(0))

                // Every selected item was removed above, so all remaining items are unselected.
                // all{} is therefore true exactly when mList is empty: clearing everything posts
                // false, and leftovers post true.
                val allSelected = activity.mList.all { it.selected } // 检查是否所有文件都已被选中
                if (allSelected) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(SizeChangeEvent(false, activity.clearedSize))
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(SizeChangeEvent(true, activity.clearedSize))
                }
            }
            // Like the type 0 branch, this returns false so the Handler's own handling also runs.
            false
        }
    }
}
