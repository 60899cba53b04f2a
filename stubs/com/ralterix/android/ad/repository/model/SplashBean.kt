// Stand-in for the maker's ad SDK: a local splash ad as the config describes it.
package com.ralterix.android.ad.repository.model

class SplashBean(val jump_type: String? = null, val jump_url: String? = null)
