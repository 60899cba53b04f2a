package app.splash

import android.app.Activity
import app.ad2.AdLoadResult
import app.ad2.AdLoader
import com.ralterix.android.ad.repository.localcache.AdConfigCache

/** Picks the configured local splash ad, if there is one. */
internal class LocalSplashLoader : AdLoader {
    override suspend fun load(activity: Activity): AdLoadResult {
        val bean = AdConfigCache.splashAds.randomOrNull()
            ?: return AdLoadResult.AdFailure(-5, "no local splash ad configured")
        return AdLoadResult.AdSuccess(LocalSplashAd(bean))
    }
}
