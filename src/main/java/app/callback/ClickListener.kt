/*
 * Routes clicks from many screens through one View.OnClickListener, where the action code decides
 * which screen the target is cast to and what the click does. The cases open a date-filter popup,
 * gate WeChat cleaning behind a storage permission, toggle select-all on list screens, close
 * screens, and run a notification clean that posts a notification and then shows a progress
 * dialog. Nothing is kept between clicks in this class; state lives on the target, such as the
 * popup cached on the fragment or the selection lists on the list screens. If the target's type
 * does not match its action code, the click fails with a ClassCastException.
 */
package app.callback

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import app.ad2.AdLoaders
import app.clean.callback.NotificationPermissionRunnable
import app.util.FuncStateStore
import app.util.NativeAdHelper
import com.jallenia.clear.App
import com.jallenia.clear.databinding.ActivityImageListBinding
import com.jallenia.clear.databinding.ActivityLocationImageNewBinding
import com.jallenia.clear.databinding.LayoutApkFunctionBinding
import com.jallenia.clear.service.NotificationServices
import com.jallenia.clear.ui.activity.CommonSmsListActivity
import com.jallenia.clear.ui.activity.ImageListActivity
import com.jallenia.clear.ui.activity.LocationImageNewActivity
import com.jallenia.clear.ui.activity.MainLocationListActivity
import com.jallenia.clear.ui.activity.NotificationManagerActivity
import com.jallenia.clear.ui.activity.NotificationCleanDoneAction
import com.jallenia.clear.ui.activity.SlimmingDownActivity
import com.jallenia.clear.ui.activity.TrashDetailActivity
import com.jallenia.clear.ui.activity.WXClearActivity
import com.jallenia.clear.ui.fragment.DepthFileFragment
import com.jallenia.clear.ui.fragment.DestroyVideoFragment
import com.jallenia.clear.ui.fragment.PhoneWechatClearFragment
import com.jallenia.clear.ui.fragment.UninstalledApkListFragment
import com.didichuxing.doraemonkit.util.LogUtils
import com.ralterix.android.tools.bmi.BMILibActivity
import com.umeng.analytics.MobclickAgent
import com.whxm.memorycleanerking.R
import analytics.AnalyticsConstants
import animation.PermissionChecker
import dialog.DialogUtils
import dialog.PermissionTipRunnable
import event.PowerCoolingStepEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * The action code must match the target's type; any code not listed, including anything above 10,
 * falls to the else branch and treats the target as a TrashDetailActivity.
 */
class ClickListener(val action: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val _this = target as DepthFileFragment
                // v is force-unwrapped, so a null view throws here.
                _this.handleClick(v!!)
            }

            1 -> {
                val _this = target as DestroyVideoFragment
                // The popup is built once and cached on the fragment; later clicks skip
                // construction and only show it again, and its five buttons keep the fragment as
                // their listener.
                if (_this.popupWindow == null) {
                    val popupView: View = LayoutInflater.from(_this.context)
                        .inflate(R.layout.depth_popup_window_layout, null, false)
                    // Width is fixed at 145 dp converted to pixels, height wraps the content, and
                    // the last constructor argument makes the window focusable.
                    val popWidth = NativeAdHelper.dpToPx(145, _this.context)
                    val popupWindow = PopupWindow(popupView, popWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    _this.popupWindow = popupWindow
                    popupWindow.contentView = popupView
                    // The "all" button is stored as the fragment's selected TextView, so a
                    // selection exists before any filter is tapped.
                    _this.selectedTextView = popupView.findViewById(R.id.popup_but_depth_all)

                    _this.selectedTextView?.setOnClickListener(_this)
                    popupView.findViewById<View>(R.id.popup_but_depth_seven)
                        .setOnClickListener(_this)
                    popupView.findViewById<View>(R.id.popup_but_depth_day)
                        .setOnClickListener(_this)
                    popupView.findViewById<View>(R.id.popup_but_depth_month)
                        .setOnClickListener(_this)
                    popupView.findViewById<View>(R.id.popup_but_depth_month_up)
                        .setOnClickListener(_this)
                    // Outside touches dismiss a PopupWindow only when it has a background, so a
                    // transparent drawable is set next.
                    popupWindow.isOutsideTouchable = true
                    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // The popup is anchored below the clicked view with no offset; Gravity.CENTER is
                // the gravity argument of showAsDropDown.
                _this.popupWindow?.showAsDropDown(v, 0, 0, Gravity.CENTER)

            }

            2 -> {
                val _this = target as PhoneWechatClearFragment
                // Without all-files access a tip dialog is shown instead of opening the cleaning
                // screen.
                val hasManageExternalStorage = PermissionChecker.isGranted(App.globalContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                if (hasManageExternalStorage) {
                    // Analytics errors are printed and swallowed, so they cannot stop the
                    // navigation that follows.
                    try {
                        val logContents = arrayOf<Any>("MobClickEvent", "wechat_cleaning_click")
                        LogUtils.e(*logContents)
                        MobclickAgent.onEvent(App.globalContext, "wechat_cleaning_click", AnalyticsConstants.commonParams)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The state flag and the step event are both set before the activity starts,
                    // so EventBus subscribers see step 4 before the new screen opens.
                    FuncStateStore.setFuncState(10005, true)
                    EventBus.getDefault().post(PowerCoolingStepEvent(4))
                    _this.startActivity(Intent(_this.requireContext(), WXClearActivity::class.java))
                } else {
                    val context = _this.requireContext()
                    val callback = PhoneWechatClearFragment.PermissionTipCallback(_this)
                    // An empty holder is passed to PermissionTipRunnable along with the inflated
                    // tip layout and the fragment's callback.
                    val dialogRef = Ref.ObjectRef<Dialog>()
                    val tipsView = LayoutInflater.from(context).inflate(R.layout.dialog_never_denied_tips, null)
                    // The fragment's context is cast to AppCompatActivity, and the tip is skipped
                    // while that activity is finishing.
                    val activity = context as AppCompatActivity
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(PermissionTipRunnable(context, tipsView, dialogRef, callback))
                    }
                }
            }

            3 -> {
                val _this = target as UninstalledApkListFragment
                (_this.getBinding() as LayoutApkFunctionBinding).ivSelectAll.isSelected =
                    !(_this.getBinding() as LayoutApkFunctionBinding).ivSelectAll.isSelected
                val isSelected = (_this.getBinding() as LayoutApkFunctionBinding).ivSelectAll.isSelected
                val selectedItems = _this.selectedPositions
                if (isSelected) {
                    // Both branches empty the selection first; after select-all it is refilled
                    // with each item's position, and after deselect it stays empty.
                    if (selectedItems.size > 0) {
                        selectedItems.clear()
                    }
                    _this.mList.forEach {
                        it.isChecked = true
                        selectedItems.add(_this.mList.indexOf(it))
                        _this.mAdapter.notifyItemChanged(_this.mList.indexOf(it))
                    }
                } else {
                    if (selectedItems.size > 0) {
                        selectedItems.clear()
                    }
                    _this.mList.forEach {
                        it.isChecked = false
                        _this.mAdapter.notifyItemChanged(_this.mList.indexOf(it))
                    }
                }

                // The counter receives the selected and total counts, e.g. 3 of 3 after select-all
                // on three APKs, or 0 of 3 after deselect.
                _this.updateSelectedCount(
                    selectedItems.size,
                    _this.mList.size
                )

            }

            4 -> {
                val _this = target as BMILibActivity
                // The click is handed to a static handler on the activity together with the
                // clicked view.
                BMILibActivity.onViewClicked(_this, v)
            }

            5 -> {
                val _this = target as CommonSmsListActivity
                _this.finish()
            }

            6 -> {
                val _this = target as ImageListActivity
                // The label text holds the toggle state: while it reads 全选 (select all), the click
                // selects everything; otherwise it clears everything. Either way the label and
                // icon then switch to the other state.
                val isAllSelected = (_this.getBinding() as ActivityImageListBinding).tvSelectAll.text == "全选"

                val selectedItems = _this.selectedItems
                val displayItems = _this.displayItems
                if (isAllSelected) {
                    displayItems.forEach {
                        it.isSelected = true
                        selectedItems.add(displayItems.indexOf(it))
                        _this.mAdapter.notifyDataSetChanged()
                    }
                    (_this.getBinding() as ActivityImageListBinding).tvSelectAll.text = "取消全选"
                    (_this.getBinding() as ActivityImageListBinding).ivSelectAll.isSelected = true
                } else {
                    displayItems.forEach {
                        it.isSelected = false
                        selectedItems.clear()
                        _this.mAdapter.notifyDataSetChanged()
                    }
                    (_this.getBinding() as ActivityImageListBinding).tvSelectAll.text = "全选"
                    (_this.getBinding() as ActivityImageListBinding).ivSelectAll.isSelected = false
                }
            }

            7 -> {
                val _this = target as LocationImageNewActivity
                (_this.getBinding() as ActivityLocationImageNewBinding).tipsLayout.visibility = View.GONE
            }

            8 -> {
                val _this = target as MainLocationListActivity
                _this.finish()
            }

            9 -> {
                val _this = target as NotificationManagerActivity
                // An empty list only shows a toast and returns, so no notification is posted and
                // no dialog opens.
                if (_this.adapter.value!!.data.size <=0) {
                    _this.showToast("暂无通知可清理")
                    return
                }
                // The service's per-package notification store is cleared before the clean
                // notification is posted.
                NotificationServices.notificationsByPackage.clear()

                val current = Build.VERSION.SDK_INT
                val notificationManager =
                    _this.getSystemService(NotificationManager::class.java) as NotificationManager
                // Both version branches attach this same one-entry Bundle to the notification.
                val extras = Bundle().apply {
                    putBoolean("cssq.clear.notification", true)
                }

                // On Android 8.0 (API 26) and up, a channel with id "ID" and high importance is
                // created and the notification is posted with id 11; older versions post without a
                // channel under id 1.
                if (current >= Build.VERSION_CODES.O) {
                    val notification =
                        NotificationCompat.Builder(_this, "ID")
                            .setSmallIcon(R.mipmap.icon_app_logo)
                            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                            .setExtras(extras)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .build()
                    // Creating a channel whose id already exists does not create a second one, so
                    // repeated clicks reuse the same channel.
                    notificationManager.createNotificationChannel(android.app.NotificationChannel("ID", _this.getString(R.string.app_name), android.app.NotificationManager.IMPORTANCE_HIGH))
                    notificationManager.notify(11, notification)
                } else {
                    val notification = NotificationCompat.Builder(_this)
                        .setSmallIcon(R.mipmap.icon_app_logo)
                        .setStyle(
                            NotificationCompat.DecoratedCustomViewStyle()
                        )
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setExtras(extras)
                        .build()
                    notificationManager.notify(1, notification)
                }

                _this.supportFragmentManager
               // The success text reads the adapter's count at this moment, e.g. five listed
               // notifications produce a message reporting five cleared;
               // NotificationCleanDoneAction is passed as onRequest.
               DialogUtils.setDialogData(
                   false,
                   false,
                   true,
                    "通知栏清理中…",
                    "tag_notification",
                    "lottie_notification_clear.json",
                   "lottie_optimize.json",
                    "成功清理${_this.adapter.value!!.data.size}条通知",
                   onRequest = NotificationCleanDoneAction(_this)
                )
            }

            10 -> {
                val _this = target as SlimmingDownActivity
                // The interstitial load starts before the notification-permission runnable is
                // queued on the UI thread.
                AdLoaders.loadInterstitialAd(_this)

                _this.runOnUiThread(NotificationPermissionRunnable(_this))
            }

            else -> {
                // Fallback for every action code not matched above.
                val _this = target as TrashDetailActivity
                _this.finish()
            }
        }
    }
}
