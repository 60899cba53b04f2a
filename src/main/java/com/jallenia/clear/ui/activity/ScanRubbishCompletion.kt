/*
 * Ends a root scan by showing totalSize, the status text, the bottom action bar and the refreshed
 * list. If nothing was scanned, it jumps straight to an empty result.
 */
package com.jallenia.clear.ui.activity

import android.view.View

class ScanRubbishCompletion(private val activity: RootScanActivity) {
    suspend operator fun invoke() {
        if (!activity.isFinishing) {
            activity.updateSizeText(activity.totalSize)
            activity.binding.scanStatusText.text = "可清理"

            activity.binding.bottomActionLayout.visibility = View.VISIBLE
            activity.adapter.value.notifyDataSetChanged()
        }

        if (!activity.isFinishing && activity.scannedFiles.value.isEmpty()) {
            CleanResultActivity.start(activity, 1, 0L, "根目录清理", true); activity.finish()
        }
    }
}
