package ads2

import ads.LoadOutcome
import ads.RandomFeedResult
import com.ralterix.android.ad.repository.localcache.AdConfigCache

/** Picks one of the configured local (house) feed ads at random. */
object RandomFeedHolder {
    fun get() = this

    fun loadRandom(): RandomFeedResult =
        AdConfigCache.feedAds.randomOrNull()?.let { RandomFeedResult.Success(it) }
            ?: RandomFeedResult.Failure(LoadOutcome.LoadError(-1, "no local feed ad configured"))
}
