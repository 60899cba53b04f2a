/*
 * Opens the destroy-file screen for a result with request code 10001. Because the host activity
 * starts it, the result goes to that activity, not to this fragment.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.DestroyFileActivity

internal class OpenDestroyFileAction(
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        activity.startActivityForResult(
            Intent(
                activity,
                DestroyFileActivity::class.java
            ), 10001
        )
    }
}
