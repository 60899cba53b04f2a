/*
 * Reads memory usage, kills the background processes of every package in the cached "APP_KEY" list
 * through the fragment's ActivityManager, then reads usage again. Both readings go into the shared
 * Ref holders, and the job returns true.
 */
package app.callback

import app.util.MemoryUtils
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment
import kotlin.jvm.internal.Ref

class SpeedClickJob(
    private val speedBefore: Ref.FloatRef,
    private val speedAfter: Ref.FloatRef,
    private val fragment: ToolBoxKeyFragment,
) {

    suspend fun execute(): Boolean {
        speedBefore.element = MemoryUtils.getMemoryUsage().toFloat()
        app.util.FileCacheManager.instance.getCachedList("APP_KEY").forEach {
            fragment.activityManager!!.killBackgroundProcesses((it as FileBean).packageName)
        }
        speedAfter.element = MemoryUtils.getMemoryUsage().toFloat()

        return true
    }
}
