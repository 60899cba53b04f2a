/*
 * Release hook for AutoReleaseHost. It logs the Activity class and removes its autoReleaseMap
 * entry, so a later feed load creates a fresh host.
 */
package app.ad2

import android.app.Activity

object ReleaseCallback : (Activity) -> Unit {
    override fun invoke(host: Activity) {
        val tag = "CJAdSdk.AdAutoRelease"
        val autoRelease = "${host.javaClass.name} onRelease called, remove from autoReleaseMap"
        logging.AdLog.log(tag, autoRelease)
        app.ad2.AdLoaders.autoReleaseMap.remove(host)
    }
}
