package app.callback

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import animation.PermissionChecker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.clear.App
import com.jallenia.clear.ui.fragment.PhoneSpecialFragment
import com.jallenia.clear.ui.fragment.ShowLocationPrivacyClearCoroutine
import com.whxm.memorycleanerking.R
import dialog.PermissionTipRunnable
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Opens the clicked cleaner of [PhoneSpecialFragment]'s list; without the manage-storage
 * permission a tip dialog comes first, after which the cleaner opens (location privacy after a
 * short loading dialog).
 */
class SpecialItemClickListener(val fragment: PhoneSpecialFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (PermissionChecker.hasPermission(App.AppContextHolder.getGlobalContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            fragment.handleSpecialClick(fragment.specialItems[position].title)
            return
        }
        val context = fragment.requireContext()
        val onGranted = { fragment.lifecycleScope.launch { ShowLocationPrivacyClearCoroutine(fragment, position).run() } }
        val tipView = LayoutInflater.from(context).inflate(R.layout.dialog_never_denied_tips, null)
        val activity = context as AppCompatActivity
        if (!activity.isFinishing) {
            activity.runOnUiThread(PermissionTipRunnable(context, tipView, Ref.ObjectRef<Dialog?>(), onGranted))
        }
    }
}
