package reward

import com.ralterix.android.ad.activity.LocalRewardActivity

/** Giving up the local rewarded video: the screen closes without the reward. */
class RewardCloseAction(private val kind: Int, private val activity: LocalRewardActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
