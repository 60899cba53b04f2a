/*
 * Starts the antivirus scanning dialog right away when PermissionChecker reports the all-files
 * storage permission as granted; otherwise it inflates a tips layout and posts a
 * PermissionTipRunnable that is given a VirusScanStartAction. The granted branch repeats the steps
 * of VirusScanStartAction: it refreshes the fragment's app list, aligns pendingItems with
 * appItems, reports an analytics event and passes the item paths to DialogUtils with
 * VirusScanNoThreatDialog as the follow-up.
 */
package com.jallenia.clear.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import animation.PermissionChecker
import analytics.AnalyticsConstants
import com.jallenia.clear.App
import com.umeng.analytics.MobclickAgent
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import dialog.PermissionTipRunnable
import kotlin.jvm.internal.Ref

class VirusScanPermissionAction(
    val fragment: MFToolsFragment
) : () -> Unit {
    override fun invoke() {
        if (PermissionChecker.check(
                App.globalContext,
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
        ) {
            // Uses the same list choice and follow-up as VirusScanStartAction.
            MFToolsFragment.refreshAppList(fragment)
            // Example: 5 pending items against a cached APP_KEY count of 7 clears the list and
            // refills it from appItems, while equal counts keep it as it is; either way shownList
            // is the same pendingItems object.
            val shownList =
                if (fragment.pendingItems.size != app.util.FileCacheManager.instance.getCacheSize("APP_KEY")) {
                    fragment.pendingItems.apply {
                        clear()
                        addAll(fragment.appItems)
                    }
                } else {
                    fragment.pendingItems
                }
            // Analytics failures are caught and printed so the scan dialog still opens.
            try {
                val logArgs = arrayOf<Any>("MobClickEvent", "cellphone_antivirus_click")
                com.didichuxing.doraemonkit.util.LogUtils.e(*logArgs)
                val context =  App.globalContext
                MobclickAgent.onEvent(context, "cellphone_antivirus_click", AnalyticsConstants.eventValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fragment.requireActivity() as AppCompatActivity
            fragment.parentFragmentManager
            DialogUtils.setDialogData(
                false,
                false,
                false,
                "病毒正在清理中...",
                "INSPECT",
                "lottie_virus_killing.json",
                "lottie_virus_killing.json",
                "",
                shownList.map { it.path },
                VirusScanNoThreatDialog(fragment)
            )
        } else {
            // Show the permission tips dialog; its action starts the scan
            val context = fragment.requireContext()
            val startAction = VirusScanStartAction(fragment)
            // Empty holder passed to the runnable along with the inflated view and the start
            // action.
            val dialogRef = Ref.ObjectRef<Dialog?>()
            val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_never_denied_tips, null)
            // Throws ClassCastException if the fragment's context is not an AppCompatActivity; if
            // the activity is finishing, no tips dialog is posted.
            val activity: Activity = context as AppCompatActivity
            if (!activity.isFinishing) {
                activity.runOnUiThread(PermissionTipRunnable(context, view, dialogRef, startAction))
            }
        }
    }
}
