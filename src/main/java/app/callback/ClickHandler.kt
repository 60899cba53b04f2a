/*
 * Handles button clicks for many unrelated screens with one View.OnClickListener, where kind picks
 * the screen and target is cast to it. The declared target type is only a supertype shared by
 * activities, fragments and dialogs. Most branches finish or dismiss the target, open a
 * confirmation dialog, or store data in AppPrefs as JSON and start the next screen. The
 * location-erase branch hands the erase itself to ActionRunner. The trash branch deletes files,
 * updates the shared FileCacheManager list and reports the result to other screens through
 * EventBus.
 */
package app.callback

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.jallenia.clear.dialog.QQClearDialog
import com.jallenia.clear.dialog.RequestPermissionDialogFragment
import com.jallenia.clear.ui.activity.AboutUsActivity
import com.jallenia.clear.ui.activity.ImageListActivity2
import com.jallenia.clear.ui.activity.LocationImageListActivity
import com.jallenia.clear.ui.activity.LocationImageNewActivity
import com.jallenia.clear.ui.activity.MainLocationListActivity
import com.jallenia.clear.ui.activity.PermissionGuideActivity
import com.jallenia.clear.ui.activity.TrashDetailActivity
import com.jallenia.clear.ui.fragment.DepthImageFragment
import com.jallenia.clear.ui.fragment.InstalledApkListFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.ralterix.android.tools.widget.wallpaper.ImageViewPreviewActivity
import com.whxm.memorycleanerking.R
import java.io.File
import org.greenrobot.eventbus.EventBus
import dialog.DialogUtils
import event.PowerCoolingStepEvent
import event.SizeChangeEvent
import json.JsonUtils
import com.permissionx.guolindev.PermissionX
import prefs.AppPrefs
import app.util.DeleteDialogInitializer
import app.util.FileCacheManager.InstanceHolder
import app.util.FileUtils

// kind selects which screen's click this listener handles
class ClickHandler(val target: View.OnCreateContextMenuListener, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val f = target as DepthImageFragment
                val list = f.selectedItems
                // With nothing selected only a toast is shown. Otherwise the confirm dialog is
                // built with the selection count and a DepthClearCallback for this fragment.
                if (list.size == 0) {
                    ToastUtils.showShort("暂无可以清理文件!")
                } else {
                    val deleteNum: Int = list.size
                    QQClearDialog(R.layout.dialog_affirm_clear, DeleteDialogInitializer(1, deleteNum, DepthImageFragment.DepthClearCallback(f))).let { dialog ->
                        if (!dialog.isShowing) {
                            dialog.show(f.childFragmentManager, "1image")
                        }
                    }
                }
            }
            1 -> {
                val f = target as InstalledApkListFragment
                // The select-all view's selected flag is flipped first and then read back, so its
                // new state decides which way the whole list moves.
                f.getDataBinding().selectAllView.isSelected = !f.getDataBinding().selectAllView.isSelected
                if (f.getDataBinding().selectAllView.isSelected) {
                    // Selecting all rebuilds selectedItems from scratch with every entry of mList,
                    // so entries that were already picked are not added twice.
                    val selectedItems = f.selectedItems
                    if (selectedItems.size > 0) {
                        selectedItems.clear()
                    }
                    for (entity in f.mList) {
                        entity.selected = true
                        // indexOf returns the first equal entry, so an entity equal to an earlier
                        // one refreshes that earlier position.
                        selectedItems.add(entity)
                        f.mAdapter.notifyItemChanged(f.mList.indexOf(entity))
                    }
                } else {
                    // Deselecting all empties selectedItems and clears every entity's flag,
                    // refreshing each row on its own.
                    val selectedItems = f.selectedItems
                    if (selectedItems.size > 0) {
                        selectedItems.clear()
                    }
                    for (entity in f.mList) {
                        entity.selected = false
                        f.mAdapter.notifyItemChanged(f.mList.indexOf(entity))
                    }
                }
            }
            2 -> (target as Dialog).dismiss()
            3 -> ImageViewPreviewActivity.handleViewClick(target as ImageViewPreviewActivity, v)
            4 -> {
                val fragment = target as RequestPermissionDialogFragment
                // Only WRITE_EXTERNAL_STORAGE is requested, and the result callback ignores the
                // outcome. The dialog dismisses right away, without waiting for the user's answer.
                PermissionX.init(fragment.requireActivity()).permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request { _, _, _ -> }
                fragment.dismiss()
            }
            5 -> {
                val activity = target as AboutUsActivity
                activity.finish()
            }
            6 -> {
                val activity = target as ImageListActivity2
                activity.finish()
            }
            7 -> {
                val activity = target as LocationImageNewActivity
                // Here selectedPosition holds the current selection count, and zero blocks the
                // erase. On confirm, ActionRunner with kind 3 falls into its default branch, which
                // does the erase on this activity.
                if (activity.selectedPosition == 0) {
                    activity.showToast("请至少选中一项")
                } else {
                    DialogUtils.showRemindDialog(activity, "温馨提示", "是否<font color='#EF1919'>永久</font>擦除图片位置信息？<br>擦除后<font color='#EF1919'>不可恢复</font>，请谨慎操作！", onConfirm = { ActionRunner(3, activity)() })
                }
            }
            8 -> {
                val activity = target as MainLocationListActivity
                val list = activity.locationItems
                // The whole location list reaches LocationImageListActivity through AppPrefs under
                // "locationList". This screen then finishes, so back does not return to it.
                if (list.size > 0) {
                    val intent = Intent()
                    intent.setClass(activity, LocationImageListActivity::class.java)
                    AppPrefs.put("locationList", JsonUtils.toJson(list))
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    activity.showToast("无数据清理")
                }
            }
            9 -> {
                val activity = target as PermissionGuideActivity
                activity.finish()
            }
            else -> {
                val activity = target as TrashDetailActivity
                // A first pass only checks whether anything is selected, so with no selection the
                // toast appears and the list is left untouched.
                var select = false
                for (fileBean in activity.mList) {
                    if (fileBean.selected) select = true
                }
                if (select) {
                    val iterator = activity.mList.iterator()
                    while (iterator.hasNext()) {
                        val fileBean = iterator.next()
                        if (fileBean.selected) {
                            // Every selected entry adds its size to pendingSize and is removed
                            // from mList, even when its file is missing or not writable and so is
                            // not deleted. pendingSize is not reset here.
                            activity.pendingSize = activity.pendingSize + fileBean.size
                            val file = File(fileBean.path)
                            if (file.exists() && file.canWrite()) {
                                FileUtils.deleteFile(activity, file)
                                // A deleted file is also dropped from the shared cached list under
                                // "CLEAR_KEY", with entries matched by SamePathPredicate. The
                                // success toast appears once for each deleted file.
                                InstanceHolder.getInstance().getCachedList("CLEAR_KEY").removeIf(TrashDetailActivity.SamePathPredicate(fileBean))
                                activity.showToast("清理成功")
                            }
                            iterator.remove()
                        }
                    }
                    activity.mAdapter.notifyDataSetChanged()
                    // finish() only schedules the close, so the EventBus posts below still run.
                    activity.finish()
                    EventBus.getDefault().post(PowerCoolingStepEvent(0))
                    // Every selected entry has been removed by now, so b stays true only when
                    // mList is empty, that is, when every entry was selected. Example: with three
                    // entries all selected, the list ends empty and SizeChangeEvent(false, total)
                    // is posted. With two of three selected, one unselected entry remains and
                    // SizeChangeEvent(true, total) is posted.
                    var b = true
                    for (fileBean in activity.mList) {
                        if (!fileBean.selected) b = false
                    }
                    if (b) EventBus.getDefault().post(SizeChangeEvent(false, activity.pendingSize))
                    else EventBus.getDefault().post(SizeChangeEvent(true, activity.pendingSize))
                } else {
                    activity.showToast("请至少选中一项再进行垃圾清理")
                }
            }
        }
    }
}
