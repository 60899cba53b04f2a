/*
 * An ad-load callback that ignores the handle and only writes an error-level log line, shared
 * through INSTANCE.
 */
package app.clean.callback

import android.util.Log
import app.ad2.AdHandle

class LogLoadCallback : Function1<AdHandle, Unit> {
    override fun invoke(handle: AdHandle) {
        Log.e("tabstart", "load111")
    }

    companion object {
        @JvmField
        val INSTANCE = LogLoadCallback()
    }
}
