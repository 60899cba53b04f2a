package app.ad2

import android.app.Activity
import app.reward.LocalRewardAd

suspend fun loadLocalReward(
    loader: AdLoader,
    activity: Activity,
    callbacks: RendererCallback,
    rewardCallbacks: AdCallback,
    onSuccess: () -> Unit,
    onError: (Int) -> Unit
) {
    when (val result = loader.load(activity)) {
        is AdLoadResult.AdSuccess -> {
            // Throws ClassCastException for any other ad type.
            val ad = result.ad as LocalRewardAd
            // Neither onSuccess nor onError is called on this path.
            callbacks.render(ad, rewardCallbacks)
        }

        is AdLoadResult.AdFailure -> {
            // code 200 is treated as success, any other code is passed on
            when (result.code) {
                200 -> onSuccess()
                else -> onError(result.code)
            }
        }
    }
}
