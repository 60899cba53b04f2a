/*
 * Records memory usage in lastX, then asks the system to kill the background processes of each
 * package in the selected list stored under "APP_KEY". It then records usage again in lastY and
 * always returns true.
 */
package app.clean.callback

import android.app.ActivityManager
import app.util.FileCacheManager
import app.util.MemoryUtils
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.activity.StartFlowFunc2Activity

/**
 * 加载内存数据并结束后台进程。
 */
class LoadMemoryDataJob(
    private val activity: StartFlowFunc2Activity,
    private val manager: ActivityManager
) {
    suspend fun load(): Boolean {
        activity.lastX = MemoryUtils.getMemoryUsage().toFloat()
        for (fileBean in FileCacheManager.getInstance().getSelectedList("APP_KEY")) {
            manager.killBackgroundProcesses((fileBean as FileBean).packageName)
        }
        activity.lastY = MemoryUtils.getMemoryUsage().toFloat()
        return true
    }
}
