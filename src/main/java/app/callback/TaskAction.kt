/*
 * Runs one of three deferred actions as a no-argument function, chosen by the action code and
 * applied to a target cast per branch. Code 0 resets a trash-clear fragment's scan state and opens
 * the result screen. Code 1 does nothing at run time. Any other code removes the selected entries
 * of a location image list and persists everything deleted so far as JSON.
 */
package app.callback

import android.util.Log
import app.util.ResultNavigator
import com.jallenia.clear.ui.activity.LocationImageListActivity
import com.jallenia.clear.ui.fragment.PhoneTrashClearFragment
import com.google.gson.Gson
import com.permissionx.guolindev.request.InvisibleFragment
import prefs.AppPrefs

/**
 * 封装任务动作的类
 */
class TaskAction(private val action: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val fragment = target as PhoneTrashClearFragment
                fragment.binding.tvScan.text = "快速扫描"
                // The size counters and scan results are zeroed before navigating, so the fragment
                // holds no stale totals afterwards.
                fragment.junkSize = 0
                fragment.cleanedSize = 0
                fragment.scanResults.clear()
                ResultNavigator.startResultActivity(
                    context = fragment.requireContext(),
                    title = "垃圾清理完成",
                    tips = "扫描完成",
                    result = "垃圾清理完成~",
                    resultLottieName = "lottie_optimize.json",
                    resultDisablePic = "深度清理",
                    false,
                    false
                )
            }

            1 -> {
                val fragment = target as InvisibleFragment
                /* PermissionX's own step (private members of InvisibleFragment), never built by the app: kept as written, out of the build.
                // The follow-up action is passed only when c() is true; otherwise nothing happens.
                if (fragment.c()) {
                    fragment.e(PermissionResultAction(1, fragment))
                }
                */
            }

            else -> {
                val activity = target as LocationImageListActivity
                // Removing through the iterator instead of the list itself avoids a
                // ConcurrentModificationException while looping.
                val iterator = activity.dataList.iterator() // 使用 iterator
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.isSelected) {
                        activity.deletedList.add(item)
                        iterator.remove() // 安全移除
                        activity.adapter.notifyDataSetChanged() // 刷新列表
                        Log.e("cqw", "clearList=" + activity.deletedList.size)
                        // The whole deletedList is re-serialized with Gson after each removal, so
                        // the value under location_delete_list holds every item deleted so far;
                        // after two removals it contains both.
                        AppPrefs.put(
                            "location_delete_list",
                            Gson().toJson(activity.deletedList)
                        )
                    }
                }

                // selectedPosition is reset to 0 and the two button labels display it as a count,
                // so both read (0) after the deletion.
                activity.selectedPosition = 0
                activity.binding.tvDelete.text = "删除(${activity.selectedPosition})"
                activity.binding.tvErase.text = "擦除位置(${activity.selectedPosition})"
                activity.showToast("擦除成功")

            }
        }

    }


}
