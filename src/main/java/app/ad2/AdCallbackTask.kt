package app.ad2

/** Runs a caller's ad callback on the thread it is posted to; kind names the call site. */
class AdCallbackTask(private val kind: Int, private val action: () -> Unit) : Runnable {
    override fun run() = action()
}
