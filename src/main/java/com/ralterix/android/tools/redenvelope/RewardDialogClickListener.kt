/*
 * Modes 0 and 1 pass a callback and a dialog to RewardDialogUtils. Modes 2 and 3 dismiss the
 * dialog before running the callback. Any other mode forwards a TrafficRestrictionResult to
 * TrafficRestrictionFragment. The dialog field is typed as an interface that Dialog implements,
 * and each mode casts it to the type it needs.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.view.View
import com.ralterix.android.tools.network.model.TrafficRestrictionResult
import com.ralterix.android.tools.widget.traffic.TrafficRestrictionFragment

/** Shared click listener; [mode] selects which action runs. */
class RewardDialogClickListener(
    @JvmField val payload: Any?,
    @JvmField val dialog: View.OnCreateContextMenuListener,
    @JvmField val mode: Int
) : View.OnClickListener {

    /**
     * Takes mode first. The payload may be null, but only mode 2 accepts that: modes 0, 1 and 3
     * cast it as non-null.
     */
    constructor(mode: Int, dialog: Dialog, payload: (() -> Unit)?) : this(payload, dialog, mode)

    override fun onClick(view: View) {
        when (mode) {
            0 -> RewardDialogUtils.runRewardAndDismissShakeReward(payload as () -> Unit, dialog as Dialog, view)
            1 -> RewardDialogUtils.runRewardAndDismissDoubleShake(payload as () -> Unit, dialog as Dialog, view)
            2 -> {
                val modeDialog = dialog as Dialog
                modeDialog.dismiss()
                (payload as (() -> Unit)?)?.invoke()
            }
            3 -> {
                val modeDialog = dialog as Dialog
                val giveUpBack = payload as () -> Unit
                modeDialog.dismiss()
                giveUpBack.invoke()
            }
            else -> TrafficRestrictionFragment.onRestrictionItemClick(
                payload as TrafficRestrictionResult,
                dialog as TrafficRestrictionFragment,
                view
            )
        }
    }
}
