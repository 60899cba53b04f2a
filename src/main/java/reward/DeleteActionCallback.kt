package reward

import com.ralterix.android.ad.activity.LocalRewardActivity

/** Watching on: the local rewarded video and its countdown go on. */
class DeleteActionCallback(private val activity: LocalRewardActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.videoView.start()
        activity.viewModel.isCounting = true
    }
}
