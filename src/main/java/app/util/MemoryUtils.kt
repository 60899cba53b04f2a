/*
 * Reports system memory use as a whole-number percentage string, refilling one shared MemoryInfo
 * on every call.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import com.jallenia.clear.App
import java.math.BigDecimal

// 用于记录和获取内存信息的工具类
object MemoryUtils {

    // 初始化 ActivityManager 和 MemoryInfo 对象
    val activityManager =
        App.getGlobalContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()

    // 获取内存使用率
    fun getMemoryUsage(): String {
        // 获取系统内存信息
        activityManager.getMemoryInfo(memoryInfo)

        // 计算内存使用率
        val availableMem = BigDecimal(memoryInfo.availMem)
        val totalMem = BigDecimal(memoryInfo.totalMem)
        // The ratio is rounded to two places first: 3 of 8 GB free gives 0.38, so use is 62. A
        // zero totalMem makes divide throw.
        val memRatio = BigDecimal(1).subtract(availableMem.divide(totalMem, 2, BigDecimal.ROUND_HALF_UP))
        val memUsage = memRatio.multiply(BigDecimal(100)).setScale(0)

        // 返回内存使用率
        return memUsage.toString()
    }
}
