/*
 * Routes clicks from many screens through one listener. The constructor's kind picks a branch, and
 * target is cast to the screen type that branch expects, so a mismatched pair throws
 * ClassCastException on the first click. Branches show a toast or confirm dialog, forward the
 * click to the screen's own onViewClick, close a dialog or activity, or run a cleanup. Two
 * branches check MANAGE_EXTERNAL_STORAGE first; when it is missing, they post a
 * PermissionTipRunnable on the UI thread and pass the follow-up action as its callback.
 */
package app.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ad2.AdLoaders
import model.FileItem
import animation.PermissionChecker
import com.jallenia.clear.App
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.dialog.QQClearDialog
import com.jallenia.clear.ui.activity.EmptyFileClearActivity
import com.jallenia.clear.ui.activity.PolicySettingActivity
import com.jallenia.clear.ui.activity.StartFlowFunc1Activity
import com.jallenia.clear.ui.activity.StartFlow1VirusScanDoneAction
import com.jallenia.clear.ui.fragment.DestroyFileFragment
import com.jallenia.clear.ui.fragment.PhoneSpecialFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.ralterix.android.tools.loan.LoanLibActivity
import com.ralterix.android.tools.netlib.RemoveObstaclesActivity
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import dialog.PermissionTipRunnable
import kotlinx.coroutines.launch
import toast.ToastHelper
import java.io.File
import kotlin.jvm.internal.Ref

class ClickListener2(
    private val kind: Int,
    private val target: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val source = target
        when (kind) {
            0 -> {
                val fragment = source as DestroyFileFragment
                // An empty selection gets only a toast and no dialog.
                if (fragment.selectedFiles.size < 1) {
                    ToastUtils.showLong("请选择需要粉碎的内容")
                } else {
                    val context: Context = fragment.requireContext()
                    // The shredding is left to the ConfirmDestroyAction bound to this fragment,
                    // which the dialog receives.
                    DialogUtils.showDestroyFileDialog(context, DestroyFileFragment.ConfirmDestroyAction(fragment))
                }
            }

            1 -> {
                val fragment = source as PhoneSpecialFragment
                val appContext = App.AppContextHolder.getGlobalContext()
                val permission = "android.permission.MANAGE_EXTERNAL_STORAGE"
                val granted = PermissionChecker.hasPermission(appContext, permission)
                // When granted, handleSpecialClick runs at once; otherwise the same call waits in
                // the tip's callback.
                if (granted) {
                    fragment.handleSpecialClick("视频清理")
                } else {
                    val context: Context = fragment.requireContext()
                    val callback = { fragment.handleSpecialClick("视频清理") }
                    // The holder starts out as null and is handed to PermissionTipRunnable to
                    // share.
                    val dialogRef = Ref.ObjectRef<android.app.Dialog?>()
                    // The tip view is inflated with a null parent, so no parent layout params
                    // apply to it.
                    val tipView = LayoutInflater.from(context).inflate(R.layout.dialog_never_denied_tips, null)
                    // This assumes the fragment's context is an AppCompatActivity; any other
                    // context throws ClassCastException.
                    val activity = context as AppCompatActivity
                    // Nothing is posted once the activity is finishing.
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(PermissionTipRunnable(context, tipView, dialogRef, callback))
                    }
                }
            }

            2 -> (source as QQClearDialog).dismissAllowingStateLoss()
            3 -> LoanLibActivity.onViewClick(source as LoanLibActivity, view)
            4 -> RemoveObstaclesActivity.onViewClick(source as RemoveObstaclesActivity, view)
            5 -> {
                val activity = source as EmptyFileClearActivity
                val items = activity.emptyFolderPaths
                // The flag works as a boolean: 0 means nothing is selected, and 1 means at least
                // one item is.
                var hasSelected = 0
                for (item in items) {
                    if (item.selected) {
                        hasSelected = 1
                    }
                }
                if (hasSelected == 0) {
                    ToastHelper.show("请选择需要清理的内容")
                } else {
                    // Only selected paths that are directories with no entries are deleted. For
                    // example, with three selected paths (an empty folder, a folder holding one
                    // file, and a plain file), only the first is removed and clearedCount rises by
                    // 1.
                    for (item in items) {
                        if (item.selected) {
                            // Any exception for one path is caught here, so the loop goes on with
                            // the remaining items.
                            try {
                                val file = File(item.path)
                                if (file.isDirectory) {
                                    val children: Array<String> = file.list()
                                    if (children.isEmpty()) {
                                        try {
                                            if (file.delete()) {
                                                val count = activity.clearedCount
                                                // The count rises only when delete() returns true.
                                                activity.clearedCount = count + 1
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // The success layout is shown whenever something was selected, even if no
                    // delete succeeded.
                    activity.binding.layoutEmpty.visibility = View.GONE
                    activity.binding.layoutResult.visibility = View.GONE
                    activity.binding.layoutSuccess.visibility = View.VISIBLE
                    activity.binding.layoutBackground.setBackgroundResource(R.drawable.gradient_empty_file_bg)
                    val flAd: FrameLayout = activity.binding.flAd
                    AdLoaders.loadFeedAd(activity, flAd)
                    // This runs in the activity's scope. After 2000 ms it calls
                    // showResult(activity, 1); if that scope is cancelled first, the delay throws
                    // and showResult never runs.
                    activity.launch { kotlinx.coroutines.delay(2000); EmptyFileClearActivity.showResult(activity, 1) }
                }
            }

            6 -> (source as PolicySettingActivity).finish()
            else -> {
                // Every kind other than 0 to 6 lands here, negative values included.
                val activity = source as StartFlowFunc1Activity
                val list = ArrayList<FileItem>()
                // Each cached entry must be a FileBean. Its packageName is wrapped in a FileItem,
                // and the dialog later receives those items' path values.
                val iterator = app.util.FileCacheManager.instance.getCachedList("APP_KEY").iterator()
                while (iterator.hasNext()) {
                    val bean = iterator.next() as FileBean
                    list.add(FileItem(bean.packageName))
                }
                val appContext = App.AppContextHolder.getGlobalContext()
                val permission = "android.permission.MANAGE_EXTERNAL_STORAGE"
                val granted = PermissionChecker.hasPermission(appContext, permission)
                if (granted) {
                    activity.supportFragmentManager
                    // The same argument list is repeated in the callback below, so any change must
                    // be made in both places.
                    DialogUtils.setDialogData(
                        false,
                        false,
                        false,
                        "正在扫描中",
                        "INSPECT",
                        "lottie_safe.json",
                        "lottie_good.json",
                        "",
                        list.map { it.path },
                        StartFlow1VirusScanDoneAction(activity)
                    )
                } else {
                    // The list is captured when the click happens, so the deferred scan uses the
                    // entries cached at that moment.
                    val callback = { DialogUtils.setDialogData(false, false, false, "正在扫描中", "INSPECT", "lottie_safe.json", "lottie_good.json", "", list.map { it.path }, StartFlow1VirusScanDoneAction(activity)) }
                    val dialogRef = Ref.ObjectRef<Any?>()
                    val tipView = LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(PermissionTipRunnable(activity, tipView, dialogRef, callback))
                    }
                }
            }
        }
    }
}
