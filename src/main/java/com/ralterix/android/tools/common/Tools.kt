package com.ralterix.android.tools.common

import android.content.Context

/**
 * The tools library's setup: the app context, the user's token and the app's version, channel and
 * ids, which the library's server calls send; isShowAd tells whether its screens offer ads.
 */
object Tools {

    lateinit var context: Context
        private set
    var token = ""
        private set
    var versionName = ""
        private set
    var channel = ""
        private set
    var appId = ""
        private set
    var appKey = ""
        private set
    var showAd = true

    fun init(context: Context, token: String, versionName: String, channel: String, appId: String, appKey: String) {
        this.context = context.applicationContext
        this.token = token
        this.versionName = versionName
        this.channel = channel
        this.appId = appId
        this.appKey = appKey
    }

    fun isShowAd(): Boolean = showAd
}
