/*
 * Wraps a locally cached feed bean as an ad handle; destroy has nothing to release.
 */
package ad.feed

import androidx.annotation.RestrictTo
import app.ad2.AdHandle
import com.ralterix.android.ad.repository.model.FeedBean

@RestrictTo(RestrictTo.Scope.LIBRARY)
class FeedBeanHolder(val bean: FeedBean) : AdHandle {
        override fun destroy() {}
}
