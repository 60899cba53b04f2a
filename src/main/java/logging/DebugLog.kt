package logging

/** Debug lines of the ad callbacks, under one tag. */
object DebugLog {
    fun log(message: String) = AdLog.log("CJAdSdk.AdCallback", message)
}
