/*
 * Restarts the monitor's task on downloadUrl with a locked 1000 ms timeout, after scheduling
 * ActionRunnable(1, monitor) to run 30000 ms later on the task's scheduler; does nothing when
 * there is no speedMonitor.
 */
package app.util

import java.util.concurrent.TimeUnit
import runnable.ActionRunnable

internal fun SpeedTester.speedTimerStop() {
    val monitor = speedMonitor ?: return
    val url = downloadUrl
    monitor.setTimeout(1000)
    val task = monitor.task
    task.timeoutLocked = true
    task.prepare()
    task.scheduler.schedule(ActionRunnable(1, monitor), 30000, TimeUnit.MILLISECONDS)
    val timeout = monitor.configuredTimeout
    if (timeout != -1) {
        if (!task.timeoutLocked) {
            monitor.setTimeout(timeout)
            task.timeoutLocked = true
        }
    }
    task.startDownload(url)
}
