// Stand-in for the maker's ad SDK: a local interstitial ad as the config describes it.
package com.ralterix.android.ad.repository.model

import java.io.Serializable

class InsertBean(val url: String? = null, val jumpType: String? = null, val jumpUrl: String? = null) : Serializable
