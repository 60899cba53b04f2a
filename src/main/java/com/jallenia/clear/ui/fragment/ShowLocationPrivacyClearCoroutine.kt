/*
 * Handles a tap on a special item by its index: for one title it first shows a loading dialog and
 * suspends, and for any other title it goes straight to the fragment's click handler. run must be
 * called from a coroutine because of the delay.
 */
package com.jallenia.clear.ui.fragment

import android.os.Bundle
import com.jallenia.clear.dialog.QQClearDialog
import com.whxm.memorycleanerking.R
import dialog.FragmentSetupLambda
import kotlinx.coroutines.delay

internal class ShowLocationPrivacyClearCoroutine(
    private val fragment: PhoneSpecialFragment,
    private val index: Int
) {
    suspend fun run() {
        // index must be within specialItems, or the lookup throws before anything is shown.
        val title = fragment.specialItems[index].title
        // Only this exact title gets the dialog and the wait.
        if (title == "位置隐私清理") {
            val parentFragmentManager = fragment.parentFragmentManager
            val bundle = Bundle()
            val dialog = QQClearDialog(R.layout.dialog_loading, FragmentSetupLambda)
            bundle.putInt("ID_LAYOUT_SAVE_KEY", R.layout.dialog_loading)
            dialog.arguments = bundle
            // Not cancelable, so the user cannot dismiss the dialog during the 2000 ms delay.
            dialog.isCancelable = false
            dialog.show(parentFragmentManager, "tag_main")
            delay(2000)
        }
        // Every title reaches handleSpecialClick, either at once or after the delay.
        fragment.handleSpecialClick(title)
    }
}
