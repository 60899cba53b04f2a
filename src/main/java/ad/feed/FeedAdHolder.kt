/*
 * Wraps a loaded feed ad with the request id used for reporting; destroy passes through to the ad.
 */
package ad.feed

import androidx.annotation.RestrictTo
import app.ad2.AdHandle
import com.bytedance.sdk.openadsdk.TTFeedAd

@RestrictTo(RestrictTo.Scope.LIBRARY)
class FeedAdHolder(val ad: TTFeedAd, override val requestId: String) : AdHandle {
    override fun destroy() = ad.destroy()
}
