package app.splash

import app.ad2.AdHandle
import com.ralterix.android.ad.repository.model.SplashBean

/** A local (house) splash ad. */
internal class LocalSplashAd(val bean: SplashBean) : AdHandle {
    override fun destroy() {}
}
