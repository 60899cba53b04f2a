/*
 * Turns the SDK's callback-based rewarded-video load into a suspend call. The coroutine waits
 * until the SDK reports either an error or a cached video, then returns a failure or success
 * result.
 */
package reward

import android.app.Activity
import app.ad2.AdLoadResult
import app.ad2.AdLoader
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.ralterix.android.ad.core.AdCoreHolder
import logging.AdLog
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Loads a CSJ rewarded video for the configured slot. */
class LocalRewardAdLoader : AdLoader {
    override suspend fun load(activity: Activity): AdLoadResult {
        // A new id for each load links its log lines to the handle it returns.
        val requestId = UUID.randomUUID().toString()
        val tag = "CJAdSdk.AdLoad.Reward"
        AdLog.info(tag, "start to load rewardAd , requestId $requestId.")
        // The SDK may call only one of the two listener methods per load, because a second resume
        // throws IllegalStateException; suspendCoroutine also does not react to cancellation.
        return suspendCoroutine { cont ->
            val slot = AdSlot.Builder()
                .setCodeId(AdCoreHolder.getConfig().codeIds.rewardVideoId())
                .setOrientation(1)
                .setMediationAdSlot(MediationAdSlot.Builder().setMuted(false).setVolume(1f).setBidNotify(true).build())
                .build()
            TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    AdLog.error(tag, "rewardAd load failed, requestId $requestId, code $code, message $message")
                    // The SDK's code only goes to the log; the caller always gets -6 with the
                    // SDK's message.
                    cont.resume(AdLoadResult.AdFailure(-6, message))
                }

                // Success is reported on cached, not on load, so the returned video can play at
                // once.
                override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                    AdLog.info(tag, "rewardAd load success, requestId $requestId")
                    cont.resume(AdLoadResult.AdSuccess(LocalRewardAd(ad, requestId)))
                }
            })
        }
    }
}
