/*
 * Opens the battery repair progress dialog through DialogUtils with its status text, tag and
 * animation files; BatteryRepairDoneDialog is handed over as onRequest, and invoking it opens the
 * result screen for this flow.
 */
package com.jallenia.clear.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import dialog.DialogUtils

class BatteryRepairStartAction(
    val fragment: FreeToolFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity() as AppCompatActivity
        fragment.parentFragmentManager
        DialogUtils.setDialogData(
            false,
            false,
            false,
            "正在修复中...",
            "tag_battery",
            "lottie_batter_repair.json",
            "lottie_batter_repair.json",
            "电池修复已完成",
            onRequest = BatteryRepairDoneDialog(fragment)
        )
    }
}
