// Stand-in for the maker's ad SDK config cache. The remote config is never fetched here, so the
// app is not in black mode (network ad platforms, i.e. the CSJ stand-in), has no business id and
// no local (house) ads.
package com.ralterix.android.ad.repository.localcache

import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.android.ad.repository.model.SplashBean

object AdConfigCache {
    fun isBlack() = false

    val insertAds: List<InsertBean> = emptyList()
    val feedAds: List<FeedBean> = emptyList()
    val splashAds: List<SplashBean> = emptyList()

    @get:JvmName("businessIdValue")
    val businessId: String
        get() = ""

    fun getBusinessId() = businessId
}
