/*
 * Follows the same sequence as speedTimerStop but uses baseUrl: locks a 1000 ms timeout, prepares
 * the task, schedules SpeedTimeoutTask for 30000 ms later, then starts an upload.
 */
package app.util

import java.util.concurrent.TimeUnit
import speedtest.SpeedTimeoutTask

internal fun SpeedTester.uploadStop() {
    val monitor = speedMonitor ?: return
    val url = baseUrl
    monitor.setTimeout(1000)
    val task = monitor.task
    task.timeoutLocked = true
    task.prepare()
    task.scheduler.schedule(SpeedTimeoutTask(monitor), 30000, TimeUnit.MILLISECONDS)
    // A configured value of -1 leaves the 1000 ms timeout in place.
    val timeout = monitor.configuredTimeout
    if (timeout != -1) {
        if (!task.timeoutLocked) {
            monitor.setTimeout(timeout)
            task.timeoutLocked = true
        }
    }
    // 250 MiB upload payload
    task.startUpload(262144000, url)
}
