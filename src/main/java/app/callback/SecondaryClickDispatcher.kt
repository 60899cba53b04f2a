/*
 * Routes view clicks to per-screen actions chosen by type, casting target to the class each branch
 * needs. Type 0 toggles selection of every file in the music-destroy screen's current filter
 * bucket and updates the fragment's selected list. Type 1 runs the trash-clear action at once when
 * all-files storage access is granted, and otherwise posts a tips dialog to the UI thread with the
 * same action as its callback. The remaining types delegate to activity helpers, dismiss a dialog,
 * finish or go back, or open a delete confirmation.
 */
package app.callback

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.clear.App
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.activity.LocationImageListActivity
import com.jallenia.clear.ui.activity.NoticeCenterActivity
import com.jallenia.clear.ui.activity.WXClearDepthActivity
import com.jallenia.clear.ui.fragment.DestroyMusicFragment
import com.jallenia.clear.ui.fragment.PhoneTrashClearFragment
import com.google.android.material.search.SearchView
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import com.ralterix.android.tools.currency.CurrencyLibActivity
import com.ralterix.android.tools.widget.today.TodayEatWhatActivity
import com.whxm.memorycleanerking.R
import animation.PermissionChecker
import dialog.DialogUtils
import dialog.NeverDeniedTipsRunnable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

class SecondaryClickDispatcher(val type: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = target as DestroyMusicFragment
                // The clicked view's selected flag acts as the select-all state and is flipped
                // first, so the new value drives everything below.
                v.isSelected = !v.isSelected
                var list = fragment.displayedFiles

                // Filter values 1 to 4 pick the matching date bucket; any other value keeps
                // displayedFiles.
                when (fragment.selectedFilter) {
                    1 -> {
                        list = fragment.sevenDayFiles
                    }
                    2 -> {
                        list = fragment.thirtyDayFiles
                    }
                    3 -> {
                        list = fragment.threeMonthFiles
                    }
                    4 -> {
                        list = fragment.olderFiles
                    }
                }
                list.forEach {
                    it.selected = v.isSelected
                    fragment.adapter.notifyDataSetChanged()
                }

                // Selecting assigns the bucket list instance itself to selectedFiles, so both
                // names refer to one list; deselecting replaces it with a new empty list.
                fragment.selectedFiles = if (v.isSelected) {
                    list
                } else {
                    CopyOnWriteArrayList<FileBean>()
                }
                fragment.updateViewState()
            }
            1 -> {
                val fragment = target as PhoneTrashClearFragment

                // When this permission is held the action runs at once; otherwise it becomes the
                // callback of the tips dialog.
                val hasPermission = PermissionChecker.hasPermission(App.getGlobalContext(),
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                if (hasPermission) {
                    fragment.onActionClick()
                }else{
                    val context = fragment.requireContext()
                    val callback = { fragment.onActionClick() }
                    // Empty holder handed to the runnable, which can store the dialog it creates
                    // so the callback side can reach it.
                    val dialogRef = Ref.ObjectRef<Dialog>()
                    val tipsView = LayoutInflater.from(context).inflate(R.layout.dialog_never_denied_tips, null)
                    val activity: Activity = context as AppCompatActivity
                    // Nothing is posted once the activity is finishing, so the action is skipped
                    // in that case.
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(NeverDeniedTipsRunnable(context, tipsView, dialogRef, callback))
                    }
                }
            }

            /* Material's own click lambda (a private member), never built by the app: kept as written, out of the build.
            2 -> SearchView.f(target as SearchView, v)
            */
            3 -> CurrencyLibActivity.onViewClick(target as CurrencyLibActivity,
                v)
            // target must be the dialog itself; the click view is ignored.
            4 -> dismissSleepRuleByButton(target as Dialog,
                v)
            5 -> TodayEatWhatActivity.onViewClick(
                target as TodayEatWhatActivity,
                v
            )
            6 -> {
                val activity = target as LocalInsertAdActivity
                activity.finish()
            }
            7 -> {
                val activity = target as LocationImageListActivity
                // Here a nonzero selectedPosition opens the delete dialog with mode 1 and a
                // TaskAction of kind 2.
                if (activity.selectedPosition != 0) {
                    DialogUtils.showLocationDeleteDialog(
                        activity,
                        1,
                        TaskAction(2, activity)
                    )
                } else {
                    activity.showToast("请至少选中一项")
                }
            }
            8 -> {
                val activity = target as NoticeCenterActivity
                activity.finish()
            }
            else -> {
                // Any type not listed above expects a WXClearDepthActivity and acts as its back
                // button.
                val activity = target as WXClearDepthActivity
                activity.onBackPressed()
            }
        }
    }

    /** The sleep-rule dialog's button: it only dismisses the dialog, as in RewardDialogUtils.showSleepRuleDialog. */
    private fun dismissSleepRuleByButton(dialog: Dialog, view: View?) = dialog.dismiss()
}
