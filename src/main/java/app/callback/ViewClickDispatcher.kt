/*
 * Routes a view click by actionId in the same way as the other dispatchers in this package, with
 * eight cases. Id 0 opens a clear-confirmation dialog sized by the fragment's selected-file count,
 * or shows a toast when that count is zero. Id 1 requests an interstitial ad and then shows a
 * garbage scan dialog. Ids 2 to 4 forward the target and the clicked view to static handlers, and
 * ids 5 and 6 finish or go back. Every other id checks an SMS list and asks to confirm deletion.
 */
package app.callback

import app.ad2.AdLoaders
import com.jallenia.clear.ui.activity.PhotoAlbumActivity
import com.jallenia.clear.ui.activity.QQClearDepthActivity
import com.jallenia.clear.ui.activity.SmsListActivity
import com.jallenia.clear.ui.fragment.SlimmingDownFragment
import com.ralterix.android.tools.calendar.FestivalAndSolarTermActivity
import com.ralterix.android.tools.device.DeviceDetailsActivity
import com.ralterix.android.tools.netlib.PingLibActivity
import com.whxm.memorycleanerking.R
import dialog.DialogUtils

/**
 * 合并自: DepthVideoFragment清理[0], SlimmingDownFragment[1], FestivalAndSolarTermActivity[2],
 * DeviceDetailsActivity[3], PingLibActivity[4], PhotoAlbumActivity[5], QQClearDepthActivity[6],
 * SmsListActivity[7]
 */
class ViewClickDispatcher(private val actionId: Int, private val target: Any) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (actionId) {
            0 -> {
                val fragment = target as com.jallenia.clear.ui.fragment.DepthVideoFragment
                // An empty selection shows a short toast and opens no dialog.
                if (fragment.selectedFiles.size == 0) {
                    com.didichuxing.doraemonkit.util.ToastUtils.showShort("暂无可以清理文件!")
                } else {
                    val num = fragment.selectedFiles.size
                    // The initializer receives 2, the selected count and a rescan action bound to
                    // this fragment.
                    val dialog = com.jallenia.clear.dialog.QQClearDialog(
                        R.layout.dialog_affirm_clear,
                        app.util.DeleteDialogInitializer(2, num, com.jallenia.clear.ui.fragment.DepthVideoFragment.RescanAction(fragment))
                    )
                    if (!dialog.isShowing) {
                        // The tag "2video" names this dialog inside the fragment's child fragment
                        // manager.
                        dialog.show(fragment.childFragmentManager, "2video")
                    }
                }
            }
            1 -> {
                val fragment = target as SlimmingDownFragment
                AdLoaders.loadInterstitialAd(fragment.requireActivity())
                // onClick already runs on the UI thread, so runOnUiThread calls
                // showGarbageScanDialog right away, after the ad request has been made.
                fragment.requireActivity().runOnUiThread { fragment.showGarbageScanDialog() }
            }
            2 -> FestivalAndSolarTermActivity.onPrimaryClick(target as FestivalAndSolarTermActivity, view)
            3 -> DeviceDetailsActivity.onViewClick(target as DeviceDetailsActivity, view)
            4 -> PingLibActivity.onPrimaryClick(target as PingLibActivity, view)
            5 -> (target as PhotoAlbumActivity).finish()
            6 -> (target as QQClearDepthActivity).onBackPressed()
            else -> {
                val activity = target as SmsListActivity
                // 未选中任何短信时按钮显示“清理0条”
                if (activity.binding.tvClean.text == "清理0条") {
                    activity.showToast("请至少选中一项")
                } else {
                    // Deletion itself is left to DeleteCallback, which runs from the confirm
                    // dialog.
                    DialogUtils.showDeleteConfirmDialog(activity, SmsListActivity.DeleteCallback(activity))
                }
            }
        }
    }
}
