/*
 * Another click dispatcher keyed by type. The branch downcasts unit and then does one of several
 * things: forwards the click to a static handler on the target class, dismisses a dialog, finishes
 * or backs out of an activity, or opens the all-files-access settings page. A mismatched unit and
 * type throws ClassCastException. Every type outside 0 to 8 finishes UninstallAppListActivity.
 */
package app.callback

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.jallenia.clear.dialog.RequestPermissionDialogFragment
import com.jallenia.clear.ui.activity.DepthClearActivity
import com.jallenia.clear.ui.activity.PermissionListActivity
import com.jallenia.clear.ui.activity.SmsListActivity
import com.jallenia.clear.ui.activity.UninstallAppListActivity
import com.jallenia.clear.ui.fragment.DepthImageFragment
import com.ralterix.android.tools.calendar.FestivalAndSolarTermActivity
import com.ralterix.android.tools.date.DurationCalculationActivity
import com.ralterix.android.tools.netlib.SpeedResultActivity

class DispatchClickListener(private val unit: View.OnCreateContextMenuListener, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val depthImageFragment = unit as DepthImageFragment
                // This is the only branch that asserts v is non-null; a null view throws
                // NullPointerException here.
                depthImageFragment.handleClick(v!!)
            }

            1 -> {
                val festivalAndSolarTermActivity = unit as FestivalAndSolarTermActivity
                FestivalAndSolarTermActivity.onBackClick(festivalAndSolarTermActivity, v)
            }

            2 -> {
                val durationCalculationActivity = unit as DurationCalculationActivity
                DurationCalculationActivity.onViewClick(durationCalculationActivity, v)
            }

            3 -> {
                val speedResultActivity = unit as SpeedResultActivity
                SpeedResultActivity.onBackClick(speedResultActivity, v)
            }

            4 -> {
                (unit as Dialog).dismiss()
            }

            5 -> {
                val requestPermissionDialogFragment = unit as RequestPermissionDialogFragment
                // The "package:" URI points the settings screen at this app's own entry. This
                // intent action exists from Android 11 (API 30).
                val intent = Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + requestPermissionDialogFragment.requireContext().packageName)
                )
                // The fragment's requestCode tags the result, and the dialog is dismissed
                // immediately after the launch.
                requestPermissionDialogFragment.startActivityForResult(
                    intent, requestPermissionDialogFragment.requestCode
                )
                requestPermissionDialogFragment.dismiss()
            }

            6 -> {
                val depthClearActivity = unit as DepthClearActivity
                // This uses onBackPressed rather than finish, so any back handling defined by
                // DepthClearActivity runs.
                depthClearActivity.onBackPressed()
            }

            7 -> {
                val permissionListActivity = unit as PermissionListActivity
                permissionListActivity.finish()
            }

            8 -> {
                val smsListActivity = unit as SmsListActivity
                smsListActivity.finish()
            }

            else -> {
                val uninstallAppListActivity2 = unit as UninstallAppListActivity
                uninstallAppListActivity2.finish()
            }
        }
    }
}
