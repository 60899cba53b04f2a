package reward

import com.jallenia.clear.ui.activity.SlimmingDownActivity
import com.ralterix.android.ad.activity.LocalRewardActivity

/**
 * kind 0: giving up the local rewarded video, the screen closes without the reward.
 * kind 3: notification access is there, so the slimming screen's junk-notification scan starts.
 */
class RewardCloseAction(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() = when (kind) {
        3 -> (target as SlimmingDownActivity).showNotificationDialog()
        else -> (target as LocalRewardActivity).finish()
    }
}
