/*
 * Checks whether the app holds the usage-stats app op. If it does, it opens the uninstall screen
 * at once. If not, it inflates the permission layout and posts a permission dialog to the UI
 * thread, passing OpenAppUninstallAction as the follow-up. It needs a running fragment whose
 * context is an AppCompatActivity.
 */
package com.jallenia.clear.ui.fragment

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.clear.App
import com.jallenia.clear.ui.activity.AppUninstallActivity
import com.whxm.memorycleanerking.R
import dialog.PermissionDialogPresenter

internal class UsageStatsAppUninstallCheck(
    private val fragment: FreeToolFragment
) : () -> Unit {
    override fun invoke() {
        // "appops" is the app ops service name, and the op string is the usage-stats op. Only a
        // mode of 0 (allowed) counts as granted, so a default or denied mode leads to the dialog.
        val appOps = App.globalContext.getSystemService("appops") as AppOpsManager
        val granted = appOps.checkOpNoThrow(
            "android:get_usage_stats",
            Process.myUid(),
            App.globalContext.packageName
        ) == 0
        if (granted) {
            Intent(fragment.requireContext(), AppUninstallActivity::class.java).also {
                fragment.startActivity(it)
            }
        } else {
            val context = fragment.requireContext()
            // Handed to the dialog so it can open the uninstall screen afterwards.
            val openAction = OpenAppUninstallAction(fragment)
            val view = LayoutInflater.from(context)
                .inflate(R.layout.fragment_request_useage_permission_dialog, null)
            // The cast throws if the fragment's context is not an AppCompatActivity.
            val activity: Activity = context as AppCompatActivity
            // No dialog is shown for a finishing activity.
            if (!activity.isFinishing) {
                // PermissionDialogPresenter is used as the Runnable run on the UI thread.
                activity.runOnUiThread(
                    PermissionDialogPresenter(context, false, "使用情况", view, null, openAction)
                )
            }
        }
    }
}
