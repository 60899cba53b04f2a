/*
 * Records memory usage into offsetX, asks the system to kill background processes for every cached
 * package, then records usage again into offsetY. The readings must bracket the kills to capture
 * the before and after values. The method returns true in every case.
 */
package app.clean.callback

import android.app.ActivityManager
import app.util.FileCacheManager
import app.util.MemoryUtils
import com.jallenia.clear.ui.activity.StartFlowFunc1Activity

class MemoryKillJob(
    private val activity: StartFlowFunc1Activity,
    private val activityManager: ActivityManager
) {

    fun kill(): Boolean {

        activity.offsetX =
            MemoryUtils.getMemoryUsage().toFloat()

        val packages =
            FileCacheManager.getInstance()
                .getCachedList("APP_KEY")

        packages.forEach { file ->
            activityManager.killBackgroundProcesses(file.packageName)
        }

        activity.offsetY =
            MemoryUtils.getMemoryUsage().toFloat()

        return true
    }
}
