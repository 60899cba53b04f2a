// Stand-in for the maker's ad SDK: a local feed ad as the config describes it.
package com.ralterix.android.ad.repository.model

class FeedBean(
    val topUrl: String? = null,
    val url: String? = null,
    val layoutRes: Int = 0,
    val jumpType: String? = null,
    val jumpUrl: String? = null,
)
