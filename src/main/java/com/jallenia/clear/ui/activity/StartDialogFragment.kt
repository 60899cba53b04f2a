/*
 * Builds the location-privacy confirm dialog. Cancel only closes it, and confirm runs ClickHandler
 * kind 8 with the window's decor view as the clicked view.
 */
package com.jallenia.clear.ui.activity

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.callback.ClickHandler

/**
 * Start dialog of the location-privacy clean: confirming hands the found photos to
 * LocationImageListActivity (ClickHandler kind 8).
 */
class StartDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The host must be MainLocationListActivity, or this cast throws.
        val activity = requireActivity() as MainLocationListActivity
        return AlertDialog.Builder(activity)
            .setTitle("位置隐私清理")
            .setMessage("图片中的位置信息可能泄露您的隐私，是否立即清理？")
            .setNegativeButton("取消", null)
            .setPositiveButton("立即清理") { _, _ -> ClickHandler(activity, 8).onClick(activity.window.decorView) }
            .create()
    }
}
