package speedtest

import app.speedtest.SpeedMonitor

/** The fixed upload time is up: the speed so far is final. */
class SpeedTimeoutTask(private val monitor: SpeedMonitor) : Runnable {
    override fun run() {
        monitor.task.timeUp(false)
    }
}
