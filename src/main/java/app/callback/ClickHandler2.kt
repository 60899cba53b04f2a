/*
 * Routes a click to one of six actions chosen by the type code, casting the shared target to the
 * class that action needs, so whoever builds the listener must pair type and target correctly.
 * Type 0 and the fallback first check all-files storage access. When it is granted they act at
 * once. Otherwise they hand the same action as a callback to PermissionTipRunnable, together with
 * an inflated tips layout. Types 1 and 2 forward to static click handlers, while 3 and 4 only
 * close their activity.
 */
package app.callback

import analytics.AnalyticsConstants
import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import animation.PermissionChecker
import com.jallenia.clear.App
import com.jallenia.clear.ui.activity.BigFileClearActivity
import com.jallenia.clear.ui.activity.RepeatFileClearActivity
import com.jallenia.clear.ui.activity.StartFlowFunc1Activity
import com.jallenia.clear.ui.activity.TrashClearActivity
import com.jallenia.clear.ui.fragment.PhoneSafeFragment
import com.didichuxing.doraemonkit.util.LogUtils
import com.ralterix.android.tools.loan.LoanLibActivity
import com.ralterix.android.tools.noise.NoiseCheckLibActivity
import com.umeng.analytics.MobclickAgent
import com.whxm.memorycleanerking.R
import dialog.PermissionTipRunnable
import kotlin.jvm.internal.Ref

class ClickHandler2(private val type: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = target as PhoneSafeFragment
                if (PermissionChecker.isGranted(App.getGlobalContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    // Reporting the click sits in its own try, so an analytics failure is only
                    // printed and the scan below still starts.
                    try {
                        LogUtils.e("MobClickEvent", "cellphone_antivirus_click")
                        MobclickAgent.onEvent(App.getGlobalContext(), "cellphone_antivirus_click", AnalyticsConstants.defaultEventValue)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    fragment.startScan()
                } else {
                    val context = fragment.requireContext()
                    val onGranted = { fragment.startScan() }
                    val dialogRef = Ref.ObjectRef<Any?>()
                    val tipsView = LayoutInflater.from(context).inflate(R.layout.dialog_never_denied_tips, null)
                    // The fragment's context must be an AppCompatActivity here; otherwise this
                    // cast throws before any tip is shown.
                    val activity = context as AppCompatActivity
                    // A finishing activity gets nothing posted, so in that case the click has no
                    // effect.
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(PermissionTipRunnable(context, tipsView, dialogRef, onGranted))
                    }
                }
            }

            // Types 1 and 2 pass the clicked view on, so one listener instance can serve several
            // views of the same activity.
            1 -> LoanLibActivity.onViewClicked(target as LoanLibActivity, v)
            2 -> NoiseCheckLibActivity.onViewClicked(target as NoiseCheckLibActivity, v)
            3 -> {
                val activity = target as BigFileClearActivity
                activity.finish()
            }

            4 -> {
                val activity = target as RepeatFileClearActivity
                activity.finish()
            }

            else -> {
                val activity = target as StartFlowFunc1Activity
                if (PermissionChecker.isGranted(App.getGlobalContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    val intent = Intent(activity, TrashClearActivity::class.java)
                    intent.putExtra("isFromStartFlow", true)
                    activity.startActivity(intent)
                } else {
                    // The callback builds the same intent as the granted branch, so both paths end
                    // in TrashClearActivity with isFromStartFlow set to true.
                    val onGranted = { activity.startActivity(Intent(activity, TrashClearActivity::class.java).putExtra("isFromStartFlow", true)) }
                    val dialogRef = Ref.ObjectRef<Any?>()
                    val tipsView = LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(PermissionTipRunnable(activity, tipsView, dialogRef, onGranted))
                    }
                }
            }
        }
    }
}
