// Stand-in for the maker's ad SDK (com.ralterix.android.ad): what the host app hands the SDK in
// its AdConfig. Only the ad slot ids are read.
package com.ralterix.android.ad.core

interface AdIdProvider {
    fun feedCodeId(): String
    fun fullScreenVideoId(): String
    fun rewardVideoId(): String
    fun splashCodeId(): String
}

interface AdSwitchProvider
interface AdUserProvider
interface AdRepository
interface AdEventReporter
