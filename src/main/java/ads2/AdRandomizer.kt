package ads2

import ads.LoadOutcome
import com.ralterix.android.ad.repository.localcache.AdConfigCache

/** Picks one of the configured local (house) interstitial ads at random. */
object AdRandomizer {
    fun get() = this

    fun pick(): LoadOutcome =
        AdConfigCache.insertAds.randomOrNull()?.let { LoadOutcome.Success(it) }
            ?: LoadOutcome.Failure(LoadOutcome.LoadError(-1, "no local insert ad configured"))
}
