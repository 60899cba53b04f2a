/*
 * Routes a click to one of several screens, chosen by the integer type given at construction. Each
 * branch downcasts unit to the class that type expects, so a mismatched pair throws
 * ClassCastException. Most branches hide views, open a confirmation dialog, toggle a selection or
 * finish the host. Type 6 resets DestroyFileActivity state and then recounts files on an IO
 * coroutine. Any type other than 0 to 9 falls to the else branch, which finishes
 * UserSettingsActivity.
 */
package app.callback

import app.splash.SplashResultActionRunner
import android.app.Dialog
import android.view.View
import com.jallenia.clear.ui.activity.AppUninstallActivity
import com.jallenia.clear.ui.activity.DestroyFileActivity
import com.jallenia.clear.ui.activity.ImageListActivity2
import com.jallenia.clear.ui.activity.MainVideoClearActivity
import com.jallenia.clear.ui.activity.SmsListActivity
import com.jallenia.clear.ui.activity.UserSettingsActivity
import com.jallenia.clear.ui.fragment.SlimmingDownFragment.ClearSelectedFilesAction
import com.jallenia.clear.ui.fragment.MainFragment
import com.jallenia.clear.ui.fragment.PrivacyAgreementCheck
import com.jallenia.clear.ui.fragment.SlimmingDownFragment
import com.ralterix.android.tools.calendar.FestivalAndSolarTermActivity
import com.ralterix.android.tools.netlib.SpeedResultActivity
import dialog.DialogUtils
import app.clean.callback.CountFileNumberTask
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ad2.AdLoaders

class ActionClickListener(private val unit: View.OnCreateContextMenuListener, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val mainFragment = unit as MainFragment
                // Both tip views are hidden before the interstitial is requested.
                // PrivacyAgreementCheck, wrapping the fragment, is handed to AdLoaders as
                // onAdFinished and is not run directly here.
                mainFragment.requireBinding().tipLayout.visibility = View.GONE
                mainFragment.requireBinding().tipView.visibility = View.GONE
                AdLoaders.loadInterstitialAd(
                    mainFragment.requireActivity(),
                    onAdFinished = PrivacyAgreementCheck(mainFragment)
                )
            }

            1 -> {
                val slimmingDownFragment = unit as SlimmingDownFragment
                // Nothing is deleted here: ClearSelectedFilesAction is passed to the confirm
                // dialog, so removal depends on that dialog invoking it.
                DialogUtils.showDeleteConfirmDialog(
                    slimmingDownFragment.requireContext(),
                    ClearSelectedFilesAction(slimmingDownFragment)
                )
            }

            2 -> {
                val festivalAndSolarTermActivity = unit as FestivalAndSolarTermActivity
                // v is forwarded unchanged and may be null.
                FestivalAndSolarTermActivity.onTabClick(festivalAndSolarTermActivity, v)
            }

            3 -> {
                val speedResultActivity = unit as SpeedResultActivity
                SpeedResultActivity.onRetryClick(speedResultActivity, v)
            }

            4 -> {
                val dialog = unit as Dialog
                dialog.dismiss()
            }

            5 -> {
                val appUninstallActivity = unit as AppUninstallActivity
                appUninstallActivity.finish()
            }

            6 -> {
                val destroyFileActivity = unit as DestroyFileActivity
                destroyFileActivity.getDataBinding().viewLayout.visibility = View.GONE
                destroyFileActivity.getDataBinding().loadingLayout.visibility = View.VISIBLE
                // The selection is cleared and scannedCount is set to 0 on the main thread before
                // the IO coroutine starts, so the count begins from zero rather than adding to an
                // earlier scan. CountFileNumberTask receives the coroutine's own scope.
                destroyFileActivity.selectedFiles.clear()
                destroyFileActivity.scannedCount = 0

                // launches the task in the activity's lifecycle scope
                destroyFileActivity.lifecycleScope.launch(Dispatchers.IO) { CountFileNumberTask(destroyFileActivity).countFileNumber(this) }
            }

            7 -> {
                val imageListActivity2 = unit as ImageListActivity2
                val allList = imageListActivity2.mAdapter.data
                // The empty list and the failed search show the same toast. A non-empty list
                // passes only if some item has fileType 1 and isDelete set; three items all with
                // isDelete false give first == null.
                if (allList.isEmpty()) {
                    imageListActivity2.showToast("请至少选中一项")
                    return
                }
                val first = allList.firstOrNull { it.fileType == 1 && it.isDelete }

                if (first == null) {
                    imageListActivity2.showToast("请至少选中一项")
                    return
                }
                // The confirm callback is SplashResultActionRunner with argument 1, so the
                // deletion runs only through that runner.
                DialogUtils.showRemindDialog(imageListActivity2,
                    "删除",
                    "您确定删除所选内容吗？删除后不可撤回操作！",
                    onConfirm = SplashResultActionRunner(imageListActivity2, 1))
            }

            8 -> {
                val mainVideoClearActivity = unit as MainVideoClearActivity
                mainVideoClearActivity.finish()
            }

            9 -> {
                val smsListActivity = unit as SmsListActivity
                // The select-all view's new state becomes the selection of every SMS entry.
                smsListActivity.getDataBinding().selectAllView.isSelected = !smsListActivity.getDataBinding().selectAllView.isSelected
                if (smsListActivity.getDataBinding().selectAllView.isSelected) {
                    smsListActivity.smsList.forEach {
                        it.isSelected = true
                        // indexOf finds each item's position for notifyItemChanged, which is a
                        // linear search per item.
                        smsListActivity.adapter.notifyItemChanged(smsListActivity.smsList.indexOf(it))
                    }
                    // selectedCount tracks the all-or-none state: with 12 messages it becomes 12
                    // here, and 0 in the other branch.
                    smsListActivity.selectedCount = smsListActivity.smsList.size
                } else {
                    smsListActivity.smsList.forEach {
                        it.isSelected = false
                        smsListActivity.adapter.notifyItemChanged(smsListActivity.smsList.indexOf(it))
                    }
                    smsListActivity.selectedCount = 0
                }
                // The label is rebuilt from selectedCount after either branch.
                smsListActivity.getDataBinding().tvClean.text = "清理${smsListActivity.selectedCount}条"
            }
            else -> {
                // Reached for every unmatched type, including negative values.
                val userSettingsActivity = unit as UserSettingsActivity
                userSettingsActivity.finish()
            }
        }
    }
}
