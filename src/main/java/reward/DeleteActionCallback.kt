package reward

import com.jallenia.clear.ui.activity.SlimmingDownActivity
import com.ralterix.android.ad.activity.LocalRewardActivity

/**
 * kind 0: watching on, the local rewarded video and its countdown go on.
 * kind 3: notification access is there, so the slimming screen's junk-notification scan starts.
 */
class DeleteActionCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            (target as SlimmingDownActivity).showNotificationDialog()
            return
        }
        val activity = target as LocalRewardActivity
        activity.videoView.start()
        activity.viewModel.isCounting = true
    }
}
