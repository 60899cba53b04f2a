package app.callback

import android.content.Intent
import androidx.fragment.app.Fragment
import app.permission.PermissionRationaleAction
import app.util.ResultNavigator
import com.jallenia.clear.ui.activity.NotificationManagerActivity
import com.jallenia.clear.ui.fragment.PhoneSpecialFragment
import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment
import com.permissionx.guolindev.request.InvisibleFragment

/**
 * Deferred actions chosen by [type]: open the notification manager from
 * PhoneSpecialFragment, open the optimize result page from ToolBoxKeyFragment,
 * or post the permission action of an [InvisibleFragment].
 */
class DeferredActionLambda(val type: Int, val fragment: Fragment) : () -> Unit {
    /**
     * Any type outside 0–1 treats fragment as an InvisibleFragment.
     */
    override fun invoke() {
        when (type) {
            0 -> (fragment as PhoneSpecialFragment).startActivity(Intent(fragment.requireContext(), NotificationManagerActivity::class.java))
            // The result page receives its titles, text and animation exactly as written here.
            1 -> ResultNavigator.startResultActivity(
                (fragment as ToolBoxKeyFragment).requireContext(),
                "优化完成", "看点有趣的放松下吧！", "已完成本次清理",
                "lottie_optimize.json", "卡慢优化", false, false,
            )
            else -> {
                val invisibleFragment = fragment as InvisibleFragment
                // PermissionRationaleAction is handed to e() only when c() returns true; otherwise
                // nothing happens.
                if (invisibleFragment.c()) {
                    invisibleFragment.e(PermissionRationaleAction(invisibleFragment))
                }
            }
        }
    }
}
