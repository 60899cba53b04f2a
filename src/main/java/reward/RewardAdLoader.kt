package reward

import android.app.Activity
import app.ad2.AdLoadResult
import app.ad2.AdLoader

/** The local rewarded video needs no download: it is always ready. */
class RewardAdLoader : AdLoader {
    override suspend fun load(activity: Activity): AdLoadResult = AdLoadResult.AdSuccess(RewardAd())
}
