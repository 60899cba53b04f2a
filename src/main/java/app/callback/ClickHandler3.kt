/*
 * Dispatches one click to one of nine behaviours, chosen by the action code given at construction.
 * Each branch casts the untyped target to the screen or dialog that code expects, so a mismatched
 * pair fails with a ClassCastException when the click happens. Codes 1 and the fallback share a
 * pattern: if MANAGE_EXTERNAL_STORAGE is already granted, they run the follow-up at once.
 * Otherwise they inflate a tips layout and post a PermissionTipRunnable on the UI thread, carrying
 * that same follow-up as a lambda. Any code above 7 lands in the fallback branch.
 */
package app.callback

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ad2.AdLoaders
import com.jallenia.clear.App
import com.jallenia.clear.dialog.QQClearDialog
import com.jallenia.clear.ui.activity.EmptyFileClearActivity
import com.jallenia.clear.ui.activity.PolicySettingActivity
import com.jallenia.clear.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.clear.ui.activity.StartFlowFunc1Activity
import com.jallenia.clear.ui.fragment.DestroyFileFragment
import com.jallenia.clear.ui.fragment.PhoneSpecialFragment
import com.ralterix.android.ad.activity.AdWebViewActivity
import com.ralterix.android.tools.loan.LoanLibActivity
import com.ralterix.android.tools.widget.emoticons.HeadImageBrowseActivity
import com.whxm.memorycleanerking.R
import dialog.PermissionTipRunnable
import animation.PermissionChecker
import ui.dialog.FullScreenDialog
import org.greenrobot.eventbus.EventBus
import event.PowerCoolingStepEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/**
 * Each instance serves one button, and the action and target must match; for example,
 * ClickHandler3(2, someQQClearDialog) only dismisses that dialog.
 */
class ClickHandler3(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = target as DestroyFileFragment
                // The select-all view toggles first, and its new state is then copied to every
                // file in the list chosen below, so one click selects all and the next clears all.
                v.isSelected = !v.isSelected
                // filterType values 1 to 4 pick an age bucket; any other value, including 0, falls
                // back to displayedFiles.
                val currentList = when (fragment.filterType) {
                    1 -> fragment.sevenDayFiles
                    2 -> fragment.thirtyDayFiles
                    3 -> fragment.monthFiles
                    4 -> fragment.olderFiles
                    else -> fragment.displayedFiles
                }
                currentList.forEach {
                    it.isSelected = v.isSelected
                    fragment.adapter?.notifyDataSetChanged()
                }
                // When selecting, selectedFiles becomes the same list object as the chosen bucket;
                // when clearing, a fresh empty CopyOnWriteArrayList replaces it.
                fragment.selectedFiles = if (v.isSelected) currentList else CopyOnWriteArrayList()
                // This runs last, so the view state reflects both the per-file flags and the new
                // selection.
                fragment.updateViewState()
            }
            1 -> {
                val fragment = target as PhoneSpecialFragment
                if (PermissionChecker.hasPermission(App.context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    fragment.handleSpecialClick("图片清理")
                } else {
                    val context = fragment.requireContext()
                    val action = { fragment.handleSpecialClick("图片清理") }
                    // An empty mutable holder for a Dialog, handed to PermissionTipRunnable
                    // together with the inflated view.
                    val dialogRef = Ref.ObjectRef<Dialog>()
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_never_denied_tips, null)
                    val activity = context as AppCompatActivity
                    // The tip is skipped when the hosting activity is already finishing.
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(PermissionTipRunnable(context, view, dialogRef, action))
                    }
                }
            }
            2 -> {
                val dialog = target as QQClearDialog
                dialog.dismissAllowingStateLoss()
            }
            3 -> LoanLibActivity.onViewClicked(target as LoanLibActivity, v)
            4 -> HeadImageBrowseActivity.onPrimaryViewClick(target as HeadImageBrowseActivity, v)
            5 -> (target as AdWebViewActivity).finish()
            6 -> {
                val activity = target as EmptyFileClearActivity
                // isScanning acts as a one-shot guard: the first click sets it and starts the
                // interstitial, later clicks do nothing, and the activity finishes only from the
                // ad's completion callback.
                if (!activity.isScanning) {
                    activity.isScanning = true
                    AdLoaders.loadInterstitialAd(
                        activity,
                        onAdFinished = { activity.finish() }
                    )
                }
            }
            7 -> {
                val activity = target as PolicySettingActivity
                val dialog = FullScreenDialog(activity)
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_policy_permission_tips, null)
                // The agree and close listeners are both built with this dialog instance, so they
                // act on it rather than on the activity.
                view.findViewById<View>(R.id.buAgree)
                    .setOnClickListener(ActionClickListener2(2, dialog))
                view.findViewById<View>(R.id.ivDelete)
                    .setOnClickListener(ButtonClickListener(3, dialog))
                dialog.setCancelable(true)
                // The back key can cancel the dialog, but a tap outside it cannot.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setContentView(view)
                dialog.show()
            }
            else -> {
                val activity = target as StartFlowFunc1Activity
                if (PermissionChecker.hasPermission(App.context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    // Step 3 is posted to the default EventBus before the animation screen opens,
                    // and the launch is marked with isFromStartFlow=true.
                    EventBus.getDefault().post(PowerCoolingStepEvent(3))
                    val intent = Intent(activity, PowerCoolingAnimationActivity::class.java)
                    intent.putExtra("isFromStartFlow", true)
                    activity.startActivity(intent)
                } else {
                    // These are the same two steps as the granted path, deferred until the
                    // permission tip runs its follow-up.
                    val action = { EventBus.getDefault().post(PowerCoolingStepEvent(3)); activity.startActivity(Intent(activity, PowerCoolingAnimationActivity::class.java).putExtra("isFromStartFlow", true)) }
                    val dialogRef = Ref.ObjectRef<Dialog>()
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_never_denied_tips, null)
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(PermissionTipRunnable(activity, view, dialogRef, action))
                    }
                }
            }
        }
    }
}
