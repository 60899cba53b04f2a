package speedlistener

import speedreport.SpeedProgress

/** Readings of a SpeedMonitor transfer: periodic progress, the final speed, or a failure. */
interface SpeedTestCallback {

    fun onProgress(progress: SpeedProgress)

    fun onCompletion(progress: SpeedProgress)

    fun onError()
}
