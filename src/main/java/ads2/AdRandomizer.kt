package ads2

import ads.LoadOutcome
import com.ralterix.android.ad.repository.localcache.AdConfigCache

/** Picks one of the configured local (house) ads at random. */
object AdRandomizer {
    fun get() = this

    fun pick() = pickFrom(AdConfigCache.insertAds, "insert")

    fun loadRandom() = pickFrom(AdConfigCache.feedAds, "feed")

    private fun pickFrom(ads: List<Any>, kind: String): LoadOutcome =
        ads.randomOrNull()?.let { LoadOutcome.Success(it) }
            ?: LoadOutcome.Failure(LoadOutcome.LoadError(-1, "no local $kind ad configured"))
}
