/*
 * Dispatches clicks from several screens by action code, casting the stored target to that code's
 * screen and running its select-all, navigation, permission-gated entry or cleaning step.
 * Selection state is read from and written back to the target or the clicked view, such as the
 * fragment's all-selected flag or the view's own selected state. The target is typed as
 * View.OnCreateContextMenuListener, which Dialog, Activity and Fragment all implement, so one
 * field can hold any of them. If an action code is paired with the wrong target, the click fails
 * with a ClassCastException.
 */
package app.callback

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsConstants
import animation.PermissionChecker
import app.util.FuncStateStore
import com.jallenia.clear.App
import com.jallenia.clear.ui.activity.LocationImageNewActivity
import com.jallenia.clear.ui.activity.NotificationManagerActivity
import com.jallenia.clear.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.clear.ui.activity.SlimmingDownActivity
import com.jallenia.clear.ui.activity.TrashClearActivity
import com.jallenia.clear.ui.fragment.DepthFileFragment
import com.jallenia.clear.ui.fragment.DestroyVideoFragment
import com.jallenia.clear.ui.fragment.PhoneVideoClearFragment
import com.didichuxing.doraemonkit.util.LogUtils
import com.umeng.analytics.MobclickAgent
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import dialog.PermissionTipRunnable
import event.PowerCoolingStepEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class ContextMenuClickListener(val target: View.OnCreateContextMenuListener, val action: Int) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val _this = target as DepthFileFragment
                // The fragment's flag is flipped first and then copied to every file in every
                // group, so all cells end up matching it whatever they held before.
                _this.isAllSelected = !_this.isAllSelected
                _this.groupList.forEach {
                    it.files?.forEach { cell ->
                        cell.isSelect = _this.isAllSelected //照片是否选中
                        _this.updateSelection(
                            cell,
                            cell.isSelect //是否是选中状态
                        )

                    }
                }

                // The icon follows the flag, not the individual cells.
                if (_this.isAllSelected) {
                    _this.getBinding().ivSelectAllIco.setImageResource(R.mipmap.icon_auth_select)
                } else {
                    _this.getBinding().ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
                }
                _this.adapter?.notifyDataSetChanged()
            }

            1 -> {
                val _this = target as DestroyVideoFragment
                // The clicked view's own selected flag is the toggle state, and it is flipped
                // before the list is updated.
                val isSelected = v?.isSelected ?: false
                v?.isSelected = !isSelected
                // filterType chooses which list changes: 1 sevenDayList, 2 thirtyDayList, 3
                // threeMonthList, 4 olderList, and any other value the full videoList; the other
                // lists keep their checked state.
                val currentList = when (_this.filterType) {
                    1 -> _this.sevenDayList
                    2 -> _this.thirtyDayList
                    3 -> _this.threeMonthList
                    4 -> _this.olderList
                    else -> _this.videoList
                }
                currentList.forEach {
                    it.checked = v?.isSelected == true
                }
                _this.adapter?.notifyDataSetChanged()
                // When deselected, a new empty list becomes the selection; when selected, the
                // selection is the same list object as currentList rather than a copy.
                _this.selectedList = if (v?.isSelected == false) CopyOnWriteArrayList() else currentList
                _this.updateViewState()
            }

            2 -> {
                val _this = target as PhoneVideoClearFragment
                // Without all-files access, video cleaning shows the tip dialog instead of opening
                // the screen.
                val hasManageExternalStorage = PermissionChecker.isGranted(App.globalContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                if (hasManageExternalStorage) {
                    try {
                        val logContents = arrayOf<Any>("MobClickEvent", "video_clear_click")
                        LogUtils.e(*logContents)
                        MobclickAgent.onEvent(App.globalContext, "video_clear_click", AnalyticsConstants.commonParams)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The state flag and step 3 are recorded before PowerCoolingAnimationActivity
                    // starts.
                    FuncStateStore.setFuncState(10004, true)
                    EventBus.getDefault().post(PowerCoolingStepEvent(3))
                    _this.startActivity(Intent(_this.requireContext(), PowerCoolingAnimationActivity::class.java))
                } else {
                    val context = _this.requireContext()
                    val callback = PhoneVideoClearFragment.PermissionTipCallback(_this)
                    val dialogRef = Ref.ObjectRef<Dialog>()
                    val tipsView = LayoutInflater.from(context).inflate(R.layout.dialog_never_denied_tips, null)
                    val activity = context as AppCompatActivity
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(PermissionTipRunnable(context, tipsView, dialogRef, callback))
                    }
                }
            }

            3 -> {
                val _this = target as Dialog
                _this.dismiss()
            }

            4 -> {
                val _this = target as LocationImageNewActivity
                _this.finish()
            }

            5 -> {
                val _this = target as NotificationManagerActivity
                // Going back is delegated to the activity's static helper.
                NotificationManagerActivity.navigateBack(_this)
            }

            6 -> {
                val _this = target as SlimmingDownActivity

                // Nothing is deleted on this click; deletion runs only through the action passed
                // to the confirm dialog.
                DialogUtils.showDeleteConfirmDialog(_this, SlimmingDownActivity.DeleteSelectedFilesAction(_this))
            }

            else -> {

                val _this = target as TrashClearActivity
                // The whole list is scanned, and a single checked item is enough to start
                // cleaning.
                var hasChecked = false
                for (bean in _this.mList) {
                    if (bean.checked) {
                        hasChecked = true
                    }
                }
                if (hasChecked) {
                    // startCleaning runs first, then the handler receives cleanMsgWhat 3000 ms
                    // later, e.g. a click at t=0 delivers the message at t=3 s; if mHandler is
                    // null, no message is sent.
                    _this.startCleaning()
                    val handler = _this.mHandler
                    handler?.sendMessageDelayed(
                        handler.obtainMessage(_this.cleanMsgWhat),
                        3000
                    )
                } else {
                    // With nothing checked, only a toast is shown.
                    _this.showToast("请至少选中一项再进行垃圾清理")
                }

            }
        }
    }
}
