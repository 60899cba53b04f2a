/*
 * Checks whether the app holds the usage-stats app op. If it does, it opens the battery rank
 * screen at once. If not, it posts a permission dialog built from the inflated layout to the UI
 * thread, with BatteryRankOpenAction as the follow-up. It needs a running fragment whose context
 * is an AppCompatActivity.
 */
package com.jallenia.clear.ui.fragment

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.clear.App
import com.jallenia.clear.ui.activity.BatteryRankActivity
import com.whxm.memorycleanerking.R
import dialog.PermissionDialogPresenter

internal class UsageStatsBatteryRankCheck(
    private val fragment: FreeToolFragment
) : () -> Unit {
    override fun invoke() {
        // The app ops service is read through the app's global context, and only mode 0 (allowed)
        // counts as granted, so a default or denied mode leads to the dialog.
        val appOps = App.globalContext.getSystemService("appops") as AppOpsManager
        val granted = appOps.checkOpNoThrow(
            "android:get_usage_stats",
            Process.myUid(),
            App.globalContext.packageName
        ) == 0
        if (granted) {
            fragment.startActivity(Intent(fragment.requireContext(), BatteryRankActivity::class.java))
        } else {
            // 没有权限就取显示开启权限弹窗
            val context = fragment.requireContext()
            // Handed to the dialog as its follow-up action.
            val openAction = BatteryRankOpenAction(fragment)
            val view = LayoutInflater.from(context)
                .inflate(R.layout.fragment_request_useage_permission_dialog, null)
            // The cast throws if the fragment's context is not an AppCompatActivity.
            val activity: Activity = context as AppCompatActivity
            // The dialog is skipped when the activity is finishing.
            if (!activity.isFinishing) {
                // PermissionDialogPresenter is used as the Runnable run on the UI thread.
                activity.runOnUiThread(
                    PermissionDialogPresenter(context, false, "使用情况", view, null, openAction)
                )
            }
        }
    }
}
