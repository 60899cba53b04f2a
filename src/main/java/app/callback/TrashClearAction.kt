/*
 * Bundles several no-result actions into one function object, selected by kind, with target cast
 * to that branch's screen. Kind 0 resets the trash fragment's scan state and opens the result
 * screen. Kind 1 opens app uninstall, and kind 2 closes an ad activity. Every other kind, 3
 * included, deletes the selected items of a location image list.
 */
package app.callback

import android.content.Context
import android.content.Intent
import com.jallenia.clear.ui.activity.AppUninstallActivity
import com.jallenia.clear.ui.activity.LocationImageListActivity
import com.jallenia.clear.ui.fragment.PhoneTrashClearFragment
import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import com.permissionx.guolindev.request.InvisibleFragment
import app.util.FileRemover
import app.util.FileUtils
import app.util.ResultNavigator
import java.io.File

class TrashClearAction(
    private val kind: Int,
    private val target: Any?,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as PhoneTrashClearFragment
                fragment.binding.tvScan.text = "快速扫描"
                // Both sizes and the result list are reset before the result screen opens, so the
                // next scan starts from an empty state.
                fragment.junkSize = 0L
                fragment.cleanedSize = 0L
                fragment.scanResults.clear()
                val context: Context = fragment.requireContext()
                ResultNavigator.startResultActivity(
                    context,
                    "垃圾清理完成",
                    "扫描完成",
                    "手机很干净，没有发现垃圾~",
                    "lottie_optimize.json",
                    "深度清理",
                    false,
                    false
                )
            }

            1 -> {
                val fragment = target as ToolBoxKeyFragment
                val context: Context = fragment.requireContext()
                fragment.startActivity(Intent(context, AppUninstallActivity::class.java))
            }

            2 -> (target as LocalInsertAdActivity).finish()
            /* PermissionX's own step (private members of InvisibleFragment), never built by the app: kept as written, out of the build.
            3 -> (target as InvisibleFragment).d()
            */
            else -> {
                val activity = target as LocationImageListActivity
                // An explicit iterator lets remove() drop items during the walk without a
                // ConcurrentModificationException.
                val iterator = activity.dataList.iterator()
                while (iterator.hasNext()) {
                    val model = iterator.next()
                    if (model.isSelected) {
                        val path = model.path
                        // For each selected item, the file is deleted, its entry removed, and the
                        // media store refreshed for the same path. The adapter is notified after
                        // every deletion.
                        FileRemover.deleteFile(File(path))
                        iterator.remove()
                        FileUtils.refreshMediaStore(activity, File(path))
                        activity.adapter.notifyDataSetChanged()
                    }
                }
                // The counter and both labels return to 0, for example "删除(0)", however many items
                // were deleted.
                activity.selectedPosition = 0
                activity.binding.tvDelete.text = "删除(${activity.selectedPosition})"
                activity.binding.tvErase.text = "擦除位置(${activity.selectedPosition})"
                // The toast shows even when nothing was selected.
                activity.showToast("删除成功")
            }
        }
    }
}
