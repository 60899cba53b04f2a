/*
 * Requests one feed ad from the ad SDK and suspends until the listener resumes with the result. A
 * fresh UUID tags each request so load, error and show reports can be matched. The pixel width
 * sets the image size and, converted to dp, the express view size, with height 0.
 */
package ad.feed

import android.app.Activity
import androidx.annotation.RestrictTo
import app.ad2.AdLoadResult
import app.ad2.AdLoader
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.ralterix.android.ad.core.AdCoreHolder
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import logging.AdLog
import logging.DisplayUtils

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class TtFeedAdLoader(private val width: Int) : AdLoader {
    override suspend fun load(activity: Activity): AdLoadResult {

        val requestId = UUID.randomUUID().toString()
        AdLog.info(
            "CJAdSdk.AdLoad.Feed",
            "FeedAd start to load , requestId $requestId"
        )

        // FeedLoadCallback resumes the continuation on both the error and load paths. Example:
        // width 1080 at density 3 gives 1080 / 3 + 0.5 = 360.5, truncated to 360 dp.
        return suspendCoroutine { cont ->
            TTAdSdk.getAdManager()
                .createAdNative(activity)
                .loadFeedAd(
                    AdSlot.Builder()
                        .setCodeId(AdCoreHolder.getConfig().codeIds.feedCodeId())
                        // width in px converted to dp, rounded
                        .setExpressViewAcceptedSize((width / DisplayUtils.density + 0.5f).toInt().toFloat(), 0f)
                        .setImageAcceptedSize(width, 0)
                        .setAdCount(1)
                        .setMediationAdSlot(
                            MediationAdSlot.Builder()
                                .setMuted(false)
                                .setVolume(1f)
                                .setBidNotify(true)
                                .build()
                        )
                        .build(),
                    FeedLoadCallback(requestId, cont)
                )
        }
    }


}
