/*
 * Dialog click handler: mode 0 passes the dialog and the clicked view to RewardDialogUtils, and
 * any other mode just dismisses the dialog.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.view.View

class CancelDialogClickListener(
    @JvmField val dialog: Dialog,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> RewardDialogUtils.dismissLunchRuleByButton(dialog, v)
            else -> dialog.dismiss()
        }
    }
}
