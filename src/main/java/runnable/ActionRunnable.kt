package runnable

import app.speedtest.SpeedMonitor

/** Scheduled actions on a speed monitor; 1: the fixed download time is up, the speed so far is final. */
class ActionRunnable(private val kind: Int, private val monitor: SpeedMonitor) : Runnable {
    override fun run() {
        if (kind == 1) monitor.task.timeUp(true)
    }
}
