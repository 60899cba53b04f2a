/*
 * Runs the antivirus scan flow without a permission check: it refreshes the fragment's app list,
 * aligns pendingItems with appItems, reports the cellphone_antivirus_click event, and opens the
 * scanning dialog with the item paths and VirusScanNoThreatDialog as the follow-up.
 */
package com.jallenia.clear.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsConstants
import com.jallenia.clear.App
import com.umeng.analytics.MobclickAgent
import dialog.DialogUtils

class VirusScanStartAction(
    val fragment: MFToolsFragment
) : () -> Unit {
    override fun invoke() {
        MFToolsFragment.refreshAppList(fragment)
        // A size mismatch with the APP_KEY cache count clears pendingItems and refills it in place
        // from appItems; both branches yield the same list object.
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
    }
}
