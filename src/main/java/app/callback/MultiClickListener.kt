/*
 * A second clickId dispatcher for other screens. Id 0 toggles select-all over the current image
 * tab, and ids 2 and 3 forward the click to tool screens. Id 4 builds an irreversible-delete
 * dialog for big files, and ids 5 to 7 finish, hide or confirm. Every other id routes a start-flow
 * activity by funcType. For three of those feature codes, a granted MANAGE_EXTERNAL_STORAGE
 * permission opens the feature directly. Otherwise a permission tip is posted to the UI thread
 * with an action that carries on afterwards.
 */
package app.callback

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.util.FileCacheManager
import com.jallenia.clear.App
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.activity.BigFileClearActivity
import com.jallenia.clear.ui.activity.FreeApkClearActivity
import com.jallenia.clear.ui.activity.LocationImageListActivity
import com.jallenia.clear.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.clear.ui.activity.RepeatFileClearActivity
import com.jallenia.clear.ui.activity.StartFlowFunc2Activity
import com.jallenia.clear.ui.activity.TrashClearActivity
import com.jallenia.clear.ui.activity.StartFlow2VirusScanDoneAction
import com.jallenia.clear.ui.fragment.DestroyImageFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.ralterix.android.tools.conversion.UnitConvertActivity
import com.ralterix.android.tools.widget.generation.PasswordGenerationActivity
import com.whxm.memorycleanerking.R
import dialog.ConfirmClickListener
import dialog.DialogUtils
import dialog.PermissionTipRunnable
import model.FileItem
import event.PowerCoolingStepEvent
import kotlin.jvm.internal.Ref
import animation.PermissionChecker
import toast.ToastHelper
import ui.dialog.FullScreenDialog
import java.util.concurrent.CopyOnWriteArrayList

// 按 clickId 分派不同页面的点击事件
class MultiClickListener(val clickId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickId) {
            0 -> {
                val fragment = target as DestroyImageFragment
                // The clicked view's own selected flag is the select-all state; it is flipped
                // first so that everything below reads the new value.
                v.isSelected = !v.isSelected
                // 按当前分类选取要全选/取消全选的文件列表
                var files: CopyOnWriteArrayList<FileBean> = fragment.allFiles
                // currentTab values 1 to 4 choose that tab's list; any other value, such as 0,
                // keeps allFiles.
                when (fragment.currentTab) {
                    1 -> files = fragment.filesOfTab1
                    2 -> files = fragment.filesOfTab2
                    3 -> files = fragment.filesOfTab3
                    4 -> files = fragment.filesOfTab4
                }
                for (bean in files) {
                    bean.isSelected = v.isSelected
                    // The adapter is refreshed inside the loop, once per file, and not once after
                    // it.
                    fragment.adapter.notifyDataSetChanged()
                }
                // On select, selectedFiles points to the same list object as the tab, not a copy,
                // so later changes to either are seen by both. On deselect it gets a new empty
                // list.
                fragment.selectedFiles = if (!v.isSelected) CopyOnWriteArrayList() else files
                fragment.onSelectionChanged()
            }
            /* Material's own click lambda (a private member), never built by the app: kept as written, out of the build.
            1 -> MaterialDatePicker.c(target as MaterialDatePicker<*>, v)
            */
            2 -> UnitConvertActivity.onViewClicked(target as UnitConvertActivity, v)
            // Unlike id 2, the target here is cast to View, not to an activity.
            3 -> PasswordGenerationActivity.onViewClicked(target as View, v)
            4 -> {
                val activity = target as BigFileClearActivity
                var hasSelected = false
                // The whole list is scanned; a single selected file is enough to go on.
                for (bean in activity.bigFiles) {
                    if (bean.isSelected) {
                        hasSelected = true
                    }
                }
                if (!hasSelected) {
                    ToastHelper.show("请选择需要粉碎的内容")
                } else {
                    val action = BigFileClearActivity.DeleteSelectedAction(activity)
                    // Inflated with a null root because the view is attached to the dialog by
                    // setContentView below.
                    val dialogView = LayoutInflater.from(activity).inflate(R.layout.app_destroy_file_dialog, null)
                    val cancelView: View = dialogView.findViewById<TextView>(R.id.tv_cancel)
                    val confirmView: View = dialogView.findViewById<TextView>(R.id.tv_confirm)
                    dialogView.findViewById<TextView>(R.id.tv_name).text = "垃圾未清理"
                    dialogView.findViewById<TextView>(R.id.tvContent).text = "删除后不可恢复，是否删除文件？"
                    val dialog = FullScreenDialog(activity)
                    dialog.setContentView(dialogView)
                    dialog.show()
                    // The window background is made transparent after show(); if the window is
                    // null, the call is skipped.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    cancelView.setOnClickListener(CancelClickListener(dialog, 4))
                    // Cancel and confirm both get the dialog, and only confirm also gets the
                    // delete action.
                    confirmView.setOnClickListener(ConfirmClickListener(dialog, action, 1))
                }
            }
            5 -> (target as FreeApkClearActivity).finish()
            6 -> (target as LocationImageListActivity).binding.tipLayout.visibility = View.GONE
            7 -> {
                val activity = target as RepeatFileClearActivity
                DialogUtils.showDeleteConfirmDialog(activity, RepeatFileClearActivity.DeleteSelectedTask(activity))
            }
            else -> {
                val activity = target as StartFlowFunc2Activity
                // Feature codes 10001 to 10004 are handled; any other funcType does nothing.
                when (activity.funcType) {
                    10001 -> {
                        // Memory cleanup runs without a permission check, passing the paths cached
                        // under "APP_KEY" to the scan dialog.
                        DialogUtils.setDialogData(
                            false, false, true,
                            "内存清理加速中...", "tag_speed",
                            "lottie_phone_speed_up.json",
                            "lottie_depth_clear_finish.json",
                            "清理完成,60秒后效果更佳哦~",
                            FileCacheManager.instance.getCachedList("APP_KEY").map { it.path },
                            onRequest = StartFlowFunc2Activity.AutoFinishAction(activity)
                        )
                    }
                    10002 -> {
                        // With the permission granted, trash cleaning opens at once with
                        // isFromStartFlow set to true.
                        if (PermissionChecker.hasPermission(App.getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            val intent = Intent(activity, TrashClearActivity::class.java)
                            intent.putExtra("isFromStartFlow", true)
                            activity.startActivity(intent)
                        } else {
                            val action = StartFlowFunc2Activity.OpenTrashClearAction(activity)
                            // The ref starts with a null element, so the runnable can store the
                            // dialog it creates.
                            val dialogRef = Ref.ObjectRef<Dialog>()
                            val tipView = LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)
                            // The tip is skipped while the activity is finishing; runOnUiThread
                            // runs it at once when already on the UI thread.
                            if (!activity.isFinishing) {
                                activity.runOnUiThread(PermissionTipRunnable(activity, tipView, dialogRef, action))
                            }
                        }
                    }
                    10003 -> {
                        // The cached entries are turned into FileItem before the permission check,
                        // so both branches share one path list.
                        val fileItems = ArrayList<FileItem>()
                        val iterator = app.util.FileCacheManager.instance.getCachedList("APP_KEY").iterator()
                        while (iterator.hasNext()) {
                            // Every cached element must be a FileBean, or this cast throws
                            // ClassCastException.
                            val bean = iterator.next() as FileBean
                            fileItems.add(FileItem(bean.filePath))
                        }
                        if (PermissionChecker.hasPermission(App.getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            DialogUtils.setDialogData(
                                false, false, false,
                                tips = "正在扫描中", subTitle = "INSPECT",
                                lottieName = "lottie_safe.json",
                                secondLottieName = "lottie_good.json",
                                secondResult = "",
                                mDataList = fileItems.map { it.path },
                                onRequest = StartFlow2VirusScanDoneAction(activity)
                            )
                        } else {
                            // Without the permission, the same item list goes to the action that
                            // the tip runs later.
                            val action = StartFlowFunc2Activity.ShowScanDialogAction(activity, fileItems)
                            val dialogRef = Ref.ObjectRef<Dialog>()
                            val tipView = LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)
                            if (!activity.isFinishing) {
                                activity.runOnUiThread(PermissionTipRunnable(activity, tipView, dialogRef, action))
                            }
                        }
                    }
                    10004 -> {
                        if (PermissionChecker.hasPermission(App.getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            // The step event is posted before the cooling screen starts, and only
                            // when the permission is granted.
                            org.greenrobot.eventbus.EventBus.getDefault().post(PowerCoolingStepEvent(3))
                            val intent = Intent(activity, PowerCoolingAnimationActivity::class.java)
                            intent.putExtra("isFromStartFlow", true)
                            activity.startActivity(intent)
                        } else {
                            val action = StartFlowFunc2Activity.OpenPowerCoolingAction(activity)
                            val dialogRef = Ref.ObjectRef<Dialog>()
                            val tipView = LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)
                            if (!activity.isFinishing) {
                                activity.runOnUiThread(PermissionTipRunnable(activity, tipView, dialogRef, action))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
