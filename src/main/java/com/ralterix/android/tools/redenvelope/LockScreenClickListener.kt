/*
 * Click handler: mode 0 hands the callback and the dialog to RewardDialogUtils, and any other mode
 * runs the callback itself.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.view.View

class LockScreenClickListener(
    @JvmField val mode: Int,
    @JvmField val dialog: Dialog,
    @JvmField val onLockScreen: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> RewardDialogUtils.runRewardAndDismissDoubleReward(onLockScreen, dialog, v)
            else -> {
                val action = onLockScreen
                val d = dialog
                // The action runs before the dismiss, the opposite order to modes 2 and 3 of
                // RewardDialogClickListener.
                action.invoke()
                d.dismiss()
            }
        }
    }
}
