// Stand-in for the maker's ad SDK: whether a local (house) ad may show this time. No local ads
// are configured here.
package com.ralterix.android.ad.repository.localcache

object AdLoopPlayCache {
    fun canLoadLocalFeed() = false
    fun canLoadLocalInsert() = false
}
