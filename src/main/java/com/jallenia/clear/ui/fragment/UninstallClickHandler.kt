/*
 * Gates the uninstall entry behind two permissions in turn. UninstallClickHandler checks all-files
 * access; without it, a tips dialog is posted whose grant callback,
 * RequestStoragePermissionAction, re-enters handleUninstallClick. handleUninstallClick logs the
 * click, then checks usage access and either opens AppUninstallActivity at once or posts a
 * usage-access dialog whose allow callback opens it.
 */
package com.jallenia.clear.ui.fragment

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import animation.PermissionChecker
import com.jallenia.clear.App
import com.jallenia.clear.ui.activity.AppUninstallActivity
import com.umeng.analytics.MobclickAgent
import com.whxm.memorycleanerking.R
import analytics.AnalyticsConstants
import dialog.NeverDeniedTipsRunnable
import dialog.PermissionDialogPresenter
import dialog.PermissionTipRunnable
import kotlin.jvm.internal.Ref

class UninstallClickHandler(private val fragment: MainFragment) : (View) -> Unit {
    override fun invoke(clicked: View) {
        if (PermissionChecker.isGranted(
                App.instance,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        ) {
            handleUninstallClick(fragment)
        } else {
            val context = fragment.requireContext()
            val onGranted = RequestStoragePermissionAction(fragment)
            val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_never_denied_tips, null)
            val activity = context as AppCompatActivity
            if (!activity.isFinishing) {
                // A fresh empty ObjectRef is passed, and the dialog is posted only while the
                // activity is not finishing.
                activity.runOnUiThread(NeverDeniedTipsRunnable(context, view, Ref.ObjectRef<Any?>(), onGranted))
            }
        }
    }
}

fun handleUninstallClick(fragment: MainFragment) {
    // Analytics errors are caught so the permission check and navigation still run.
    try {
        com.didichuxing.doraemonkit.util.LogUtils.e("MobClickEvent", "uninstall_app_click"
        )
        MobclickAgent.onEvent(App.instance, "uninstall_app_click", AnalyticsConstants.eventParams)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val appOps = App.instance.getSystemService("appops") as AppOpsManager
    // Mode 0 is AppOpsManager.MODE_ALLOWED; ignored, errored or default modes all lead to the
    // dialog.
    val hasPermission = appOps.checkOpNoThrow(
        "android:get_usage_stats",
        Process.myUid(),
        App.instance.packageName
    ) == 0
    if (hasPermission) {
        fragment.startActivity(Intent(fragment.requireContext(), AppUninstallActivity::class.java))
    } else {
        val context = fragment.requireContext()
        // Same start as the granted branch, deferred until the user allows usage access in the
        // dialog.
        val onAllow = {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    AppUninstallActivity::class.java
                )
            )
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.fragment_request_useage_permission_dialog, null)
        // Assumes an AppCompatActivity host, as the func3 entry in MainFragment does.
        val activity = context as AppCompatActivity
        if (!activity.isFinishing) {
            activity.runOnUiThread(PermissionDialogPresenter(context, false, "使用情况", view, null, onAllow))
        }
    }
}

/** All-files access granted from the home uninstall entry: the usage-access check runs next. */
class RequestStoragePermissionAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() = handleUninstallClick(fragment)
}
