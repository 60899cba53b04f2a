/*
 * Opens the battery cooling progress dialog through DialogUtils with its status text, tag and
 * animation files; CoolDownDoneDialog is handed over as onRequest, and invoking it opens the
 * result screen for this flow.
 */
package com.jallenia.clear.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import dialog.DialogUtils

class CoolDownStartAction(
    val fragment: FreeToolFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity() as AppCompatActivity
        fragment.parentFragmentManager
        DialogUtils.setDialogData(
            false,
            false,
            false,
            "正在降温中...",
            "tag_cooling",
            "lottie_cooling_start.json",
            "lottie_cooling_start.json",
            "降温已完成",
            onRequest = CoolDownDoneDialog(fragment)
        )
    }
}
