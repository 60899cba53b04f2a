/*
 * Handles list item clicks for several screens, chosen by kind, with target cast to match. Kind 0
 * maps MineFragment menu positions 0 to 5 to screens, a storage-permission check or a video ad.
 * Kind 3 hands the click to ZodiacQueryActivity, and kind 5 moves a battery-optimize item from the
 * close list to the open list. Any other kind toggles an SMS item's selection. Each branch changes
 * its own list data and notifies its adapter of the exact change.
 */
package app.callback

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
/* androidx.activity internal, used only below:
import androidx.activity.result.ActivityResultCallerKt
*/
import androidx.appcompat.app.AppCompatActivity
import animation.PermissionChecker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.clear.App
import model.BatteryOptimizeItem
import app.clean.model.SmsChildItem
import com.jallenia.clear.ui.activity.AboutUsActivity
import com.jallenia.clear.ui.activity.BatteryOptimizeAppListActivity
import com.jallenia.clear.ui.activity.FeedBackActivity
import com.jallenia.clear.ui.activity.NoticeCenterActivity
import com.jallenia.clear.ui.activity.PolicySettingActivity
import com.jallenia.clear.ui.activity.SmsListActivity
import com.jallenia.clear.ui.fragment.MineFragment
/* ExoPlayer, used only below:
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
*/
import com.ralterix.android.tools.widget.zodiac.ZodiacQueryActivity
import com.permissionx.guolindev.request.InvisibleFragment
import com.whxm.memorycleanerking.R
import dialog.PermissionTipRunnable
import kotlin.jvm.internal.Ref
import app.ad2.AdLoaders

class MultiCallback(
    val kind: Int,
    val target: Any
) : com.chad.library.adapter.base.listener.OnItemClickListener {
    /* The two callbacks below are PermissionX/ExoPlayer/androidx internals (private members), never built by the app: kept as written, out of the build.
    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                // target is called as a one-argument function with the raw result.
                ActivityResultCallerKt.b(target as Function1<Any?, Unit>, result)
            }

            else -> {
                // The result is cast but otherwise unused, so a non-ActivityResult still throws
                // here.
                val activityResult = result as ActivityResult
                val fragment = target as InvisibleFragment
                fragment.e(x5.i_2(0, fragment))
            }
        }
    }

    /**
     * This ignores kind, so target must always be a FragmentedMp4Extractor and t a Track.
     */
    override fun apply(t: Any?): Any? {
        return (target as FragmentedMp4Extractor).modifyTrack(
            t as Track
        )
    }
    */

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (kind) {
            0 -> {
                val fragment = target as MineFragment
                // Positions outside 0 to 5 do nothing.
                when (position) {
                    0 -> fragment.startActivity(
                        Intent(
                            fragment.context,
                            PolicySettingActivity::class.java
                        )
                    )

                    1 -> {
                        // The battery list opens only when all-files access is granted; otherwise
                        // a tips dialog is posted to the UI thread with a StoragePermissionAction
                        // for the fragment.
                        val hasStoragePermission = PermissionChecker.isGranted(
                            App.context,
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE
                        )
                        if (hasStoragePermission) {
                            fragment.startActivity(
                                Intent(
                                    fragment.context,
                                    BatteryOptimizeAppListActivity::class.java
                                )
                            )
                        } else {
                            val activity = fragment.requireActivity()
                            val action = MineFragment.StoragePermissionAction(fragment)
                            val dialogRef = Ref.ObjectRef<Dialog>()
                            val tipsView = LayoutInflater.from(activity).inflate(R.layout.dialog_never_denied_tips, null)
                            // The cast throws ClassCastException if the host is not an
                            // AppCompatActivity, and a finishing activity gets no dialog.
                            val hostActivity = activity as AppCompatActivity
                            if (!hostActivity.isFinishing) {
                                hostActivity.runOnUiThread(PermissionTipRunnable(activity, tipsView, dialogRef, action))
                            }
                        }
                    }

                    2 -> fragment.startActivity(
                        Intent(
                            fragment.context,
                            FeedBackActivity::class.java
                        )
                    )

                    3 -> fragment.startActivity(
                        Intent(
                            fragment.context,
                            AboutUsActivity::class.java
                        )
                    )

                    4 -> fragment.startActivity(
                        Intent(
                            fragment.context,
                            NoticeCenterActivity::class.java
                        )
                    )

                    5 -> {
                        val activity = fragment.requireActivity()
                        val onComplete = MineFragment.AdShowAction(fragment)
                        // MineFragment.AdLoadFailed is passed as onAdShow, and an AdShowAction for
                        // the fragment is passed as onAdFinished.
                        AdLoaders.loadVideoAd(activity, onAdShow = MineFragment.AdLoadFailed, onAdFinished = onComplete)
                    }
                }
            }

            3 -> {
                ZodiacQueryActivity.handleItemClick(target as ZodiacQueryActivity, adapter, view, position)
            }

            5 -> {
                val activity = target as BatteryOptimizeAppListActivity
                val closeList = activity.closeList
                // The item is read before removeAt, unchecked, and inserted at the top of the open
                // list. Each adapter is told of its single-row change; for example, tapping row 2
                // inserts at open row 0 and removes close row 2.
                val item = closeList[position] as BatteryOptimizeItem
                item.isChecked = false
                activity.openList.add(0, item)
                activity.mOpenAdapter.notifyItemInserted(0)
                closeList.removeAt(position)
                activity.mCloseAdapter.notifyItemRemoved(position)
            }

            else -> {
                // Kinds 1, 2, 4 and every other kind not matched above land here, so target must
                // be an SmsListActivity.
                val activity = target as SmsListActivity
                val item = adapter.data[position] as SmsChildItem
                item.isSelected = !item.isSelected
                adapter.notifyItemChanged(position)

                // selectedCount follows each toggle by one. With 3 messages and 2 selected,
                // selecting the third makes 3, so the select-all view turns selected.
                if (item.isSelected) {
                    activity.selectedCount++
                } else {
                    activity.selectedCount--
                }

                val binding = activity.binding
                // The clean button shows the current selected count inside its fixed text.
                binding.tvClean.text = "清理${activity.selectedCount}条"
                val allSelected = activity.selectedCount == activity.smsList.size
                binding.selectAllView.isSelected = allSelected
            }
        }
    }
}
