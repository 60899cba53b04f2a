/*
 * Routes a click to one of ten behaviours: kind picks the branch, and target is cast to the type
 * that branch expects. The branches open delete-confirmation dialogs for selected files or videos,
 * finish activities, dismiss a dialog, handle closing a reward video and retry a load-more footer.
 * Nothing is checked when the listener is built, so if kind and target do not match, the cast
 * throws a ClassCastException only when the view is clicked. Any kind other than 0 to 8 falls into
 * the last branch, which expects a SlimmingDownActivity.
 */
package app.callback

import admanager.AdManager
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.clear.dialog.QQClearDialog
import com.jallenia.clear.ui.activity.ImageListActivity
import com.jallenia.clear.ui.activity.MainImageClearActivity
import com.jallenia.clear.ui.activity.SlimmingDownActivity
import com.jallenia.clear.ui.fragment.DepthFileFragment
import com.jallenia.clear.ui.fragment.DestroyVideoFragment
import com.jallenia.clear.ui.fragment.DestroyVideoDeleteTask
import com.didichuxing.doraemonkit.util.ToastUtils
import com.ralterix.android.ad.activity.LocalRewardActivity
import com.ralterix.android.tools.redenvelope.RewardDialogClickListener
import com.ralterix.android.tools.widget.traffic.RestrictionRulesLibActivity
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import loadmore.LoadMoreController
import loadstate.LoadState
import reward.ContinueWatchAction
import reward.DeleteActionCallback
import reward.RewardCloseAction
import app.util.DeleteDialogInitializer

/**
 * 按 kind 分发到不同页面的点击处理
 */
class MixedClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as DepthFileFragment
                val depthFiles = fragment.selectedItems
                // With no selected items, only a toast is shown and no dialog is created.
                if (depthFiles.size == 0) {
                    ToastUtils.showShort("暂无可以清理文件!")
                } else {
                    val sizeFormat = depthFiles.size
                    val callback = DepthFileFragment.DepthFileDeleteAction(fragment)
                    // The selection count is passed to the dialog initializer as is; for example,
                    // 3 selected files pass 3.
                    val dialog = QQClearDialog(R.layout.dialog_affirm_clear, DeleteDialogInitializer(4, sizeFormat, callback))
                    if (!dialog.isShowing) {
                        // The dialog is owned by the fragment's child fragment manager under the
                        // tag "3file".
                        dialog.show(fragment.childFragmentManager, "3file")
                    }
                }
            }
            1 -> {
                val fragment = target as DestroyVideoFragment
                // An empty selection only shows a toast; otherwise the shred dialog runs a
                // DestroyVideoDeleteTask bound to this fragment.
                if (fragment.selectedList.size < 1) {
                    ToastUtils.showLong("请选择需要粉碎的内容")
                } else {
                    val context = fragment.requireContext()
                    DialogUtils.showDestroyFileDialog(context, DestroyVideoDeleteTask(fragment))
                }
            }
            2 -> {
                RestrictionRulesLibActivity.onViewClick(target as RestrictionRulesLibActivity, v)
            }
            3 -> {
                val activity = target as AppCompatActivity
                activity.finish()
            }
            4 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            5 -> {
                val activity = target as LocalRewardActivity
                // The remaining-seconds value is read as any Number and truncated to Int, so 4.7
                // becomes 4.
                val time = (activity.viewModel.remainingSeconds.value as Number).toInt()
                // When the countdown has run out, the click closes the reward ad controller, if
                // there is one, and leaves the activity.
                if (time <= 0) {
                    AdManager.rewardAdController?.onClose()
                    activity.finish()
                } else {
                    val videoView = activity.videoView
                    // Pausing the video and clearing isCounting keeps the remaining time fixed
                    // while the confirmation dialog is open.
                    videoView.pause()
                    activity.viewModel.isCounting = false
                    val timeInSec = (activity.viewModel.remainingSeconds.value as Number).toInt()
                    val callback = RewardCloseAction(0, activity)
                    val continueCallback = DeleteActionCallback(activity, 0)
                    val dialog = Dialog(activity, R.style.NormalDialogStyle)
                    val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_close_confirm, null as ViewGroup?)
                    val title = contentView.findViewById<TextView>(R.id.tv_tip)
                    val cancel = contentView.findViewById<View>(R.id.tv_give_up)
                    val confirm = contentView.findViewById<View>(R.id.tv_continue)
                    // With 5 seconds left, the title reads "观看视频5s后即可获得奖励".
                    title.setText("观看视频" + timeInSec + "s后即可获得奖励")
                    // Give up runs RewardCloseAction through RewardDialogClickListener kind 3, and
                    // continue runs DeleteActionCallback through ContinueWatchAction; both receive
                    // the dialog.
                    cancel.setOnClickListener(RewardDialogClickListener(3, dialog, callback))
                    confirm.setOnClickListener(ContinueWatchAction(0, dialog, continueCallback))
                    dialog.setContentView(contentView)
                    val window = dialog.getWindow()
                    if (window != null) {
                        val params = window.getAttributes()
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
                        // full width and takes its content's height.
                        params.width = -1
                        params.height = -2
                        window.setAttributes(params)
                    }
                    // The dialog can be dismissed by the back key or by a tap outside it.
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setCancelable(true)
                    dialog.show()
                }
            }
            6 -> {
                // 加载失败或已完成时点击，重新进入加载状态
                val controller = target as LoadMoreController
                // Only the Fail and Complete states start a retry; a click in any other state does
                // nothing.
                val state = controller.loadState
                val adapter = controller.adapter
                if (state == LoadState.Fail) {
                    val loadingState = LoadState.Loading
                    if (state != loadingState) {
                        controller.loadState = loadingState
                        // The footer row sits after the headers, data and footers; for example, 1
                        // header, 10 items and 0 footers give position 11, and -1 is used when the
                        // empty view is shown.
                        val pos = if (adapter.hasEmptyView()) {
                            -1
                        } else {
                            adapter.headerLayoutCount + adapter.data.size + adapter.footerLayoutCount
                        }
                        adapter.notifyItemChanged(pos)
                        controller.loadState = loadingState
                        val rv = controller.recyclerViewOrNull
                        if (rv != null) {
                            // The load-more task is posted to the RecyclerView so that it runs
                            // after the footer change is applied; with no RecyclerView attached,
                            // the state still changes but nothing loads.
                            rv.post(controller.loadMoreTask)
                        }
                    }
                } else if (state == LoadState.Complete) {
                    val loadingState = LoadState.Loading
                    if (state != loadingState) {
                        controller.loadState = loadingState
                        val pos = if (adapter.hasEmptyView()) {
                            -1
                        } else {
                            adapter.headerLayoutCount + adapter.data.size + adapter.footerLayoutCount
                        }
                        adapter.notifyItemChanged(pos)
                        controller.loadState = loadingState
                        val rv = controller.recyclerViewOrNull
                        if (rv != null) {
                            rv.post(controller.loadMoreTask)
                        }
                    }
                }
            }
            7 -> {
                val activity = target as ImageListActivity
                activity.finish()
            }
            8 -> {
                val activity = target as MainImageClearActivity
                activity.finish()
            }
            else -> {
                // This branch is reached by every kind not matched above, not only 9.
                val activity = target as SlimmingDownActivity
                activity.finish()
            }
        }
    }
}
