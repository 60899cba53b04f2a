/*
 * Routes a view click to one of several screen actions, chosen by the actionType fixed at
 * construction, and casts target to the type that branch expects. A target that does not match its
 * actionType fails with a ClassCastException only when the click arrives. The speed-up branch
 * starts its work on an IO coroutine and hands a progress dialog a callback that waits for that
 * job before opening the result screen, so the two share the job and two Ref holders. Other
 * branches delegate to activity helpers, dismiss a dialog, toggle video mute or open delete
 * confirmations.
 */
package app.callback

import analytics.AnalyticsConstants
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.clear.App
import com.jallenia.clear.ui.activity.LocationImageListActivity
import com.jallenia.clear.ui.fragment.DestroyMusicFragment
import com.jallenia.clear.ui.fragment.PhoneSpeedUpFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import com.didichuxing.doraemonkit.util.LogUtils
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import com.ralterix.android.tools.conversion.WeightConversionActivity
import com.ralterix.android.tools.widget.generation.PasswordGenerationActivity
import com.umeng.analytics.MobclickAgent
import dialog.DialogUtils
import kotlinx.coroutines.launch

/**
 * One listener class serves many screens; actionType picks the branch and target carries the
 * screen object, so each instance must be built with a matching pair.
 */
class ClickDispatcher2(
    val actionType: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any actionType outside 0 to 5 falls to the else branch, which assumes a
        // LocationImageListActivity target.
        when (actionType) {
            0 -> {
                val fragment = target as DestroyMusicFragment
                // An empty selection only shows a toast, and the destroy dialog opens only when at
                // least one file is selected.
                if (fragment.selectedFiles.size < 1) {
                    ToastUtils.showLong("请选择需要粉碎的内容")
                } else {
                    DialogUtils.showDestroyFileDialog(
                        fragment.requireContext(),
                        DestroyMusicFragment.DestroyAction(fragment)
                    )
                }
            }

            1 -> {
                val fragment = target as PhoneSpeedUpFragment
                // An analytics failure is printed and swallowed, so the speed-up still runs if
                // event reporting throws.
                try {
                    LogUtils.e("MobClickEvent", "cellphone_accelerate_click")
                    MobclickAgent.onEvent(
                        App.getGlobalContext(),
                        "cellphone_accelerate_click",
                        AnalyticsConstants.eventExtra
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val am = fragment.requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // shared between the background work and the finish callback
                val firstValue = kotlin.jvm.internal.Ref.FloatRef()
                val secondValue = kotlin.jvm.internal.Ref.FloatRef()
                // Memory usage is read before and after killing background processes, and the two
                // readings land in the Ref holders for the dialog callback to compare.
                val job = fragment.launch(kotlinx.coroutines.Dispatchers.IO) {
                    firstValue.element = app.util.MemoryUtils.getMemoryUsage().toFloat()
                    // Every package name in the cached list under "APP_KEY" is passed to
                    // killBackgroundProcesses; an empty list leaves both readings taken back to
                    // back.
                    app.util.FileCacheManager.instance.getCachedList("APP_KEY").forEach { am.killBackgroundProcesses(it.packageName) }
                    secondValue.element = app.util.MemoryUtils.getMemoryUsage().toFloat()
                }
                fragment.requireActivity() as AppCompatActivity
                fragment.parentFragmentManager
                DialogUtils.setDialogData(
                    false, false, true,
                    "内存清理加速中...",
                    "tag_speed",
                    "lottie_phone_speed_up.json",
                    "lottie_depth_clear_finish.json",
                    "清理完成,60秒后效果更佳哦~",
                    onRequest = {
                        fragment.launch(kotlinx.coroutines.Dispatchers.Main) {
                            // Waiting for the IO job ensures both readings are written before the
                            // difference is taken; without it the callback could read the initial
                            // zeros.
                            job.join()
                            // The result reports the memory-usage difference, or a clean phone when there is none.
                            val diff = Math.abs(firstValue.element - secondValue.element)
                            app.util.ResultNavigator.startResultActivity(
                                fragment.requireContext(), "手机加速", "加速成功",
                                if (diff == 0f) "您的手机后台很干净~" else "共清理$diff%",
                                "lottie_optimize.json", "手机加速"
                            )
                        }
                    }
                )
            }

            2 -> WeightConversionActivity.onViewClick(target as WeightConversionActivity, v)
            3 -> PasswordGenerationActivity.onViewClick(target as View, v)
            // Takes the dialog itself as target, so the click simply closes it.
            4 -> (target as Dialog).dismiss()
            5 -> {
                val activity = target as LocalInsertAdActivity
                // The view's selected flag holds the mute state: a selected view unmutes on click,
                // an unselected one mutes, and the flag then flips.
                val isSelected = v.isSelected
                activity.videoView.setMute(!isSelected)
                v.isSelected = !isSelected
            }

            else -> {
                val activity = target as LocationImageListActivity
                // A selectedPosition of 0 is treated as nothing selected; any other value opens
                // the delete dialog with mode 2 and a TrashClearAction of kind 4.
                if (activity.selectedPosition != 0) {
                    DialogUtils.showLocationDeleteDialog(
                        activity,
                        2,
                        TrashClearAction(4, activity)
                    )
                } else {
                    activity.showToast("请至少选中一项")
                }
            }
        }
    }
}
