package logging

import android.util.Log
import timber.log.Timber

/** The ad layer's log: every line goes through Timber, which AdLogger writes to logcat. */
object AdLog {
    fun log(tag: String, message: String) = Timber.tag(tag).d(message)
    fun info(tag: String, message: String) = Timber.tag(tag).i(message)
    fun error(tag: String, message: String) = Timber.tag(tag).e(message)

    object AdLogger : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            Log.println(priority, tag ?: "CJAdSdk", message)
        }
    }

    /** Logs that are not tied to one tag's message. */
    object Default {
        fun warn(tag: String) = Timber.tag(tag).w("ad render failed")
        fun error(e: Throwable) = Timber.e(e)
    }
}
