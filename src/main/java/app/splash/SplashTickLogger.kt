/*
 * Logs splash countdown ticks; for example, 4500 ms left logs 4 s.
 */
package app.splash

import logging.AdLog

internal object SplashTickLogger : (Long) -> Unit {
    override fun invoke(p1: Long) {
        AdLog.log("CJAdSdk.AdLoad.Splash", "Splash tick left ${p1 / 1000} s.")
    }
}
