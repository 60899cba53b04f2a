/*
 * Logs the interstitial load for the permission list screen and ignores the AdHandle.
 */
package com.jallenia.clear.ui.activity

import android.util.Log

import app.ad2.AdHandle

object PermissionListInitLogger : (AdHandle) -> Unit {
    override fun invoke(adHandle: AdHandle) {
        Log.e("permisson", "load Iniview11")
    }
}
