package logging

/** Debug-level ad log lines. */
object AdLogSink {
    fun log(tag: String, message: String) = AdLog.log(tag, message)
}
