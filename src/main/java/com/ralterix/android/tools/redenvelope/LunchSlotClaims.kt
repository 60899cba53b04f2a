package com.ralterix.android.tools.redenvelope

import android.view.View
import android.widget.TextView

/*
 * The lunch dialog's slot taps (mode 0 of PermissionRequestClickListener and
 * PermissionDialogClickListener): the slot number goes to the claim callback, then the slot takes
 * its claimed look, as RewardDialogUtils.showLunchTimeDialog does for its own taps.
 */

internal fun invokeLunchTimeReceiveOne(onReceive: Function1<*, *>, status: TextView, slot: View, check: View, clicked: View) =
    claimLunchSlot("1", onReceive, status, slot, check)

internal fun invokeLunchTimeReceiveFour(onReceive: Function1<*, *>, status: TextView, slot: View, check: View, clicked: View) =
    claimLunchSlot("4", onReceive, status, slot, check)

@Suppress("UNCHECKED_CAST")
private fun claimLunchSlot(number: String, onReceive: Function1<*, *>, status: TextView, slot: View, check: View) {
    (onReceive as (String) -> Unit).invoke(number)
    status.text = "已领取"
    status.isEnabled = false
    status.isClickable = false
    slot.isSelected = false
    check.visibility = View.GONE
    slot.isEnabled = false
    slot.isClickable = false
}
