/*
 * Routes one View click to a screen action selected by the integer type passed at construction,
 * with target cast to whatever that case expects. Type 6 is the longest path. It walks the
 * RepeatBixFileClearActivity groups, deletes each selected file from disk and from every cache
 * index list, and prunes emptied groups. It switches to the empty view when no group remains, and
 * only when something was deleted does it load a video ad with the activity's DeleteCallback as
 * onAdFinished. Type 1 gates the clear page behind the manage-storage permission, and any unlisted
 * type hands the cached APP_KEY paths to DialogUtils.setDialogData.
 */
package app.callback

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ad2.AdLoaders
import animation.PermissionChecker
import dialog.DialogUtils
import dialog.PermissionTipRunnable
import app.util.EmptyViewHelper
import app.util.FileCacheManager
import com.jallenia.clear.App
import com.jallenia.clear.databinding.ActivityRepeatBixfileClearBinding
import com.jallenia.clear.ui.activity.EmptyFileClearActivity
import com.jallenia.clear.ui.activity.RepeatBixFileClearActivity
import com.jallenia.clear.ui.activity.StartFlowFunc1Activity
import com.jallenia.clear.ui.activity.StartFlowFunc1Callback
import com.jallenia.clear.ui.fragment.DepthVoiceFragment
import com.jallenia.clear.ui.fragment.PhoneClearFragment
import com.jallenia.clear.ui.fragment.PhoneClearPermissionCallback
import com.ralterix.android.tools.netlib.PingRoundnessLibActivity
import com.whxm.memorycleanerking.R
import ui.dialog.FullScreenDialog
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * Click listener whose action is chosen by [type]:
 * DepthVoice -> onDeleteClick, PhoneClear -> permission-gated openClearPage,
 * PingRoundness click, dialog dismiss, TextView performClick,
 * EmptyFile -> finish, RepeatBix -> delete selected files and show an ad,
 * StartFlowFunc1 -> clear result dialog.
 */
class ButtonClickListener(val type: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> (target as DepthVoiceFragment).handleClick(view)

            1 -> {
                val fragment = target as PhoneClearFragment
                // With the permission already held, the clear page opens at once; otherwise a tip
                // view is prepared, and PhoneClearPermissionCallback is given the fragment to act
                // on afterwards.
                if (PermissionChecker.hasPermission(App.AppContextHolder.getGlobalContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    fragment.openClearPage()
                } else {
                    val requireContext = fragment.requireContext()
                    val permissionCallback = PhoneClearPermissionCallback(fragment)
                    // objectRef starts with no value and is passed as it is to
                    // PermissionTipRunnable.
                    val objectRef = Ref.ObjectRef<Any>()
                    val tipView = LayoutInflater.from(requireContext).inflate(R.layout.dialog_never_denied_tips, null)
                    // The cast assumes the fragment's context is an AppCompatActivity; any other
                    // host throws ClassCastException.
                    val appCompatActivity = requireContext as AppCompatActivity
                    // A finishing activity gets no tip dialog, and the click does nothing more.
                    if (!appCompatActivity.isFinishing) {
                        // runOnUiThread runs the runnable at once when already on the main thread
                        // and posts it otherwise.
                        appCompatActivity.runOnUiThread(PermissionTipRunnable(requireContext, tipView, objectRef, permissionCallback))
                    }
                }
            }

            2 -> PingRoundnessLibActivity.onButtonClick(target as PingRoundnessLibActivity, view)

            3 -> (target as FullScreenDialog).dismiss()

            4 -> (target as TextView).performClick()

            5 -> (target as EmptyFileClearActivity).finish()

            6 -> {
                val repeatBixFileClearActivity = target as RepeatBixFileClearActivity
                val fileItemList = repeatBixFileClearActivity.fileItems
                // z records whether at least one file was deleted, and below it decides between
                // the toast and the ad.
                var z = false
                // Explicit iterators let items and groups be removed during the walk without a
                // ConcurrentModificationException.
                val groups = fileItemList.iterator()
                while (groups.hasNext()) {
                    val appFileItem = groups.next()
                    val iterator2 = appFileItem.items.iterator()
                    while (iterator2.hasNext()) {
                        val fileItem = iterator2.next()
                        if (fileItem.isSelected) {
                            // The item is removed from the lists below whatever delete returns.
                            File(fileItem.path).delete()
                            // The file also leaves every index list, so the restarted screen no
                            // longer groups it.
                            FileCacheManager.instance.dataMap.values.forEach { list -> list.removeAll { it.path == fileItem.path } }
                            // Removing through the iterator keeps the walk valid; for example, a
                            // group of 3 with 2 ticked ends with 1 item and stays.
                            iterator2.remove()
                            z = true
                        }
                    }
                    // A group left with no files leaves the list, so the adapter never binds an empty group.
                    if (appFileItem.items.isEmpty()) groups.remove()
                }
                // When fileItemList has no groups left, the empty view is shown and the header and
                // bottom bar are hidden. ll_bottom_button may be absent from the layout, so it is
                // null-checked.
                if (fileItemList.size == 0) {
                    EmptyViewHelper.showEmptyView(repeatBixFileClearActivity, repeatBixFileClearActivity.mAdapter, 17, R.mipmap.ic_img_empty_simming, "没有发现相关内容哦~")
                    val linearLayout = repeatBixFileClearActivity.binding.startBgLayout
                    linearLayout.visibility = android.view.View.INVISIBLE
                    val view2 = repeatBixFileClearActivity.binding.root.findViewById<View?>(R.id.ll_bottom_button)
                    if (view2 != null) {
                        view2.visibility = android.view.View.GONE
                    }
                }
                // With no file deleted, the click ends here with a toast and no ad.
                if (!z) {
                    repeatBixFileClearActivity.showToast("请勾选至少一个文件")
                    return
                }
                // The ad is requested only after at least one deletion, and DeleteCallback is
                // passed as onAdFinished.
                AdLoaders.loadVideoAd(repeatBixFileClearActivity, onAdFinished = RepeatBixFileClearActivity.DeleteCallback(repeatBixFileClearActivity))
            }

            else -> {
                val startFlowFunc1Activity = target as StartFlowFunc1Activity
                val supportFragmentManager = startFlowFunc1Activity.supportFragmentManager
                // The paths are mapped from the APP_KEY cache list at click time, and
                // StartFlowFunc1Callback is passed as onRequest.
                DialogUtils.setDialogData(false, false, true, "内存清理加速中...", "tag_speed", "lottie_phone_speed_up.json", "lottie_depth_clear_finish.json", "清理完成,60秒后效果更佳哦~", FileCacheManager.instance.getCachedList("APP_KEY").map { it.path }, onRequest = StartFlowFunc1Callback(startFlowFunc1Activity))
            }
        }
    }
}
