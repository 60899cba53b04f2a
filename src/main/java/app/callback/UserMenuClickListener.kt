/*
 * Handles taps on the user settings list by matching the tapped item's title. Three titles each
 * open a fixed activity from the fragment. The whitelist title opens
 * BatteryOptimizeAppListActivity directly when MANAGE_EXTERNAL_STORAGE is held. Otherwise it
 * inflates a tip layout and runs PermissionTipRunnable on the UI thread, together with a launcher
 * that wraps the fragment. A title that matches none of these does nothing.
 */
package app.callback

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.clear.App
import com.jallenia.clear.ui.activity.AboutUsActivity
import com.jallenia.clear.ui.activity.BatteryOptimizeAppListActivity
import com.jallenia.clear.ui.activity.FeedBackActivity
import com.jallenia.clear.ui.activity.PolicySettingActivity
import com.jallenia.clear.ui.fragment.UserFragment
import com.whxm.memorycleanerking.R
import dialog.PermissionTipRunnable
import kotlin.jvm.internal.Ref
import model.SettingItemBean
import animation.PermissionChecker

/**
 * The fragment is the source of every context and every startActivity call made here.
 */
class UserMenuClickListener(
    dataList: ArrayList<SettingItemBean>,
    val fragment: UserFragment
) : com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * This is the same list object the constructor received, exposed as a read-only List and not
     * copied.
     */
    val dataList: List<SettingItemBean> = dataList

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Branches are chosen by exact title text, so renaming a title in the data disables its
        // branch. An out-of-range position throws from get.
        when(dataList?.get(position)?.title){
            "加速白名单" -> {
                // The permission check uses the application context and not the fragment's.
                if(PermissionChecker.hasPermission(
                        App.getGlobalContext(),
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )){
                    val it = Intent(
                        fragment.context,
                        BatteryOptimizeAppListActivity::class.java
                    )
                    fragment.startActivity(it)
                }else{
                    // The launcher, the inflated tip layout and an empty dialog holder are all
                    // handed to the runnable, which can store its dialog in the holder.
                    val ref = UserFragment.BatteryListLauncher(fragment)
                    val neverAskAgainTipDialogRef = Ref.ObjectRef<android.app.Dialog?>()
                    val dialogView = LayoutInflater.from(fragment.requireContext())
                        .inflate(R.layout.dialog_never_denied_tips, null)
                    // This cast throws if the fragment's context is not an AppCompatActivity.
                    val activity = fragment.requireContext() as AppCompatActivity
                    // No tip is posted when the activity is already finishing.
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionTipRunnable(fragment.requireContext(), dialogView, neverAskAgainTipDialogRef, ref)
                        )
                    }

                }
            }
            "关于我们" -> {
                /// 关于我们
                val it = Intent(
                    fragment.context,
                    AboutUsActivity::class.java
                )
                fragment.startActivity(it)
            }
            "用户反馈" -> {
                /// 用户反馈
                val it = Intent(
                    fragment.context,
                    FeedBackActivity::class.java
                )
                fragment.startActivity(it)
            }
            "隐私设置" -> {
                /// 隐私设置
                val it = Intent(
                    fragment.context,
                    PolicySettingActivity::class.java
                )
                fragment.startActivity(it)
            }

        }
    }
}
