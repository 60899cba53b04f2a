/*
 * Executes one deferred call per opcode, and any opcode other than 0 or 1 confirms an
 * AgreementDialog.
 */
package androidx.room

import com.jallenia.clear.dialog.AgreementDialog

// Runs one of several posted actions, selected by opcode.
class AgreementDialogRunnable(val opcode: Int, val target: Any): Runnable {
    override fun run() {
        when (opcode) {
            0 -> RoomTrackingLiveData.b(target as RoomTrackingLiveData)
            1 -> (target as () -> Unit)()
            else -> {
                with(target as AgreementDialog) {
                    onConfirmed?.invoke()
                    // Nulling the callback after calling it keeps a repeated run from firing it
                    // again, and the safe call skips it when unset.
                    onConfirmed = null
                    dismiss()
                }
            }
        }
    }
}
