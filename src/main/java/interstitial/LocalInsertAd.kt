/*
 * Handle for a cached InsertBean, with an empty requestId and no resources to release.
 */
package interstitial

import androidx.annotation.RestrictTo
import app.ad2.AdHandle
import com.ralterix.android.ad.repository.model.InsertBean

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class LocalInsertAd(val bean: InsertBean) : AdHandle {
    override val requestId: String
        get() = ""

    override fun destroy() { /* 纯本地，无网络资源 */ }
}
