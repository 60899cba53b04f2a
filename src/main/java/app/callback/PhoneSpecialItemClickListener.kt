/*
 * Opens the tool behind a tapped PhoneSpecialFragment list row. When the manage-storage permission
 * is held, the row's title goes straight to handleSpecialClick. Otherwise a tip view is inflated,
 * and PermissionTipRunnable is run with a PhoneSpecialItemLambda for the same position.
 */
package app.callback

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import animation.PermissionChecker
import dialog.PermissionTipRunnable
import model.ItemModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.clear.App
import com.jallenia.clear.ui.fragment.PhoneSpecialFragment
import com.whxm.memorycleanerking.R
import kotlin.jvm.internal.Ref

/**
 * Opens the clicked tool of [PhoneSpecialFragment]; without the manage-storage
 * permission a tip dialog is shown first, which opens the tool afterwards.
 */
class PhoneSpecialItemClickListener(val fragment: PhoneSpecialFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = fragment
        if (PermissionChecker.hasPermission(App.AppContextHolder.getGlobalContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // position indexes toolItems directly, so the adapter and toolItems must list rows in
            // the same order, and the element must be an ItemModel or the cast throws.
            fragment.handleSpecialClick((fragment.toolItems.get(position) as ItemModel).title)
            return
        }
        val requireContext = fragment.requireContext()
        // The lambda holds the position, not the title, so the title is read again from toolItems
        // when it runs.
        val itemLambda = PhoneSpecialItemLambda(fragment, position)
        val objectRef = Ref.ObjectRef<android.app.Dialog?>()
        val tipView = LayoutInflater.from(requireContext).inflate(R.layout.dialog_never_denied_tips, null)
        val appCompatActivity = requireContext as AppCompatActivity
        // A finishing host gets no dialog, and the tap is dropped.
        if (appCompatActivity.isFinishing) {
            return
        }
        appCompatActivity.runOnUiThread(PermissionTipRunnable(requireContext, tipView, objectRef, itemLambda))
    }
}
