/*
 * Opens PermissionListActivity from ToolBoxKeyFragment when invoked; requireContext throws unless
 * the fragment is attached.
 */
package app.callback

import android.content.Intent
import com.jallenia.clear.ui.activity.PermissionListActivity
import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment

/**
 * ToolBoxKeyFragment: opens [PermissionListActivity].
 */
class ToolBoxPermissionLambda(val fragment: ToolBoxKeyFragment) : () -> Unit {
    override fun invoke() {
        val fragment = fragment
        fragment.startActivity(Intent(fragment.requireContext(), PermissionListActivity::class.java))
    }
}
