/*
 * Suspends until the loader finishes. A loaded ad is rendered with the reward controller, and a
 * failure is routed by its code to onSuccess or onError.
 */
package app.ad2

import android.app.Activity

suspend fun loadLocalReward(
    loader: AdLoader,
    activity: Activity,
    callbacks: RendererCallback<AdHandle, RewardAdController>,
    rewardCallbacks: RewardAdController,
    onSuccess: () -> Unit,
    onError: (Int) -> Unit
) {
    when (val result = loader.load(activity)) {
        is AdLoadResult.AdSuccess -> {
            // A successful load calls neither onSuccess nor onError, so the outcome is left to
            // rewardCallbacks.
            callbacks.render(result.ad, rewardCallbacks)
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
