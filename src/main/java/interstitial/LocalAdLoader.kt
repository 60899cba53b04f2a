/*
 * Serves an interstitial from locally cached data, so nothing is requested over the network.
 * AdLoopPlayCache first decides whether a local ad may load now, and AdRandomizer then picks a
 * cached entry that is wrapped in a LocalInsertAd. The method never suspends. A gated skip returns
 * code 200 and a failed pick returns -5.
 */
package interstitial

import android.app.Activity
import androidx.annotation.RestrictTo
import ads.LoadOutcome
import ads2.AdRandomizer
import app.ad2.AdFailure
import app.ad2.AdLoadResult
import app.ad2.AdLoader
import app.ad2.AdSuccess
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import com.ralterix.android.ad.repository.model.InsertBean
import logging.AdLog

/**
 * 本地缓存插屏加载器。
 *
 * 返回 [LocalInsertAd]（句柄），展示由 [LocalInsertAdShower] 挂接（经 LocalInsertAdActivity 承载）。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class LocalAdLoader : AdLoader {
    override suspend fun load(activity: Activity): AdLoadResult {
        // 本地插屏当前不可加载时直接跳过。
        if (!AdLoopPlayCache.canLoadLocalInsert()) {
            AdLog.info("CJAdSdk.AdLoad.Feed", "local insert ad can not load this time. skip.")
            // Code 200 sets this skip apart from a real pick failure, which returns -5.
            return AdFailure(200, "local insert ad can not load this time. skip.")
        }
        AdLog.info("CJAdSdk.AdLoad.Feed", "start to local random insert ad.")
        return when (val outcome = AdRandomizer.get().pick()) {
            is LoadOutcome.Success -> {
                AdLog.info("CJAdSdk.AdLoad.Feed", "local random insert ad load success.")
                // A picked bean of any type other than InsertBean throws ClassCastException here.
                AdSuccess(LocalInsertAd(outcome.bean as InsertBean))
            }
            is LoadOutcome.Failure -> {
                // The randomizer's error code appears only in the log; the returned AdFailure
                // always carries -5.
                val code = outcome.error.code
                val msg = outcome.error.message
                AdLog.info("CJAdSdk.AdLoad.Feed", "local random random insert ad load failed, code $code, message $msg")
                AdFailure(-5, msg)
            }
            else -> throw IllegalStateException("should not reached.")
        }
    }
}
