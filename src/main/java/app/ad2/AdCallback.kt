/*
 * Defines the events an ad renderer reports: show failure, close, show with size and click.
 * onAdFailed defaults to onAdShowFailed, so an implementer handles both kinds of failure in one
 * method.
 */
package app.ad2

import androidx.annotation.RestrictTo
import logging.DebugLog

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface AdCallback {
    fun onAdShowFailed(code: Int, message: String?)
    fun onAdClosed(ad: AdHandle)
    fun onAdShown(ad: AdHandle, width: Int, height: Int)
    fun onAdClicked(ad: AdHandle)

    /** A render failure reported by code and message. */
    fun onAdFailed(code: Int, message: String?) = onAdShowFailed(code, message)

    /**
     * Shared logging helpers. logAdClicked and logAdShown write fixed text, plus the sizes for a
     * show, and ignore the ad handle itself.
     */
    object AdCallbackLogger {
        fun logAdShowFailed(code: Int, message: String?) {
            val tag = "AdCallback onAdShowFail code $code, message $message"
            DebugLog.log(tag)
        }

        fun logAdClicked(ad: AdHandle) {
            val tag = "AdCallback onAdClicked "
            DebugLog.log(tag)
        }

        fun logAdShown(ad: AdHandle, width: Int, height: Int) {
            val tag = "AdCallback onAdShow width ${width} , height $height"
            DebugLog.log(tag)
        }
    }
}
