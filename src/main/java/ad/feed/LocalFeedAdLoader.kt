/*
 * Loads a feed ad from the local random feed store, gated by the loop-play cache. A skip returns
 * code 200, a store failure returns -5 with its message, and a success wraps the bean in a
 * FeedBeanHolder.
 */
package ad.feed

import android.app.Activity
import androidx.annotation.RestrictTo
import ads2.RandomFeedHolder
import ads.RandomFeedResult
import app.ad2.AdLoadResult
import app.ad2.AdLoader
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import com.ralterix.android.ad.repository.model.FeedBean
import logging.AdLog

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class LocalFeedAdLoader : AdLoader {
    override suspend fun load(activity: Activity): AdLoadResult {
        if (!AdLoopPlayCache.canLoadLocalFeed()) {
            AdLog.info("CJAdSdk.AdLoad.Feed", "local feed ad can not load this time. skip.")
            return AdLoadResult.AdFailure(200, "local feed ad can not load this time. skip.")
        }
        AdLog.info("CJAdSdk.AdLoad.Feed", "start to local random feed.")
        val result = RandomFeedHolder.get().loadRandom()
        if (result is RandomFeedResult.Success) {
            AdLog.info("CJAdSdk.AdLoad.Feed", "local random feed load success.")
            // The bean is cast to FeedBean; any other type throws ClassCastException.
            return AdLoadResult.AdSuccess(FeedBeanHolder(result.bean as FeedBean))
        }

        if (result is RandomFeedResult.Failure) {
            AdLog.info("CJAdSdk.AdLoad.Feed", "local random feed load failed, code ${result.error.code}, message ${result.error.message}")
            return AdLoadResult.AdFailure(-5, result.error.message)
        }

        // Reached only if the result is neither Success nor Failure, and throws
        // IllegalStateException.
        error("should not reached.")
    }

}
