/*
 * Builds the battery usage ranking for BatteryRankActivity from usage statistics gathered since
 * the last boot. loadIntentData matches each usage entry against the cached app list and appends
 * an item per matched app to the activity's dataList. It then sorts the list longest first and, on
 * the main thread, gives the adapter the largest usage time and refreshes it.
 */
package app.clean.callback

import android.app.usage.UsageStatsManager
import android.os.Build
import android.os.SystemClock
import app.util.DateFormatUtil
import app.util.FileCacheManager
import com.jallenia.clear.ui.activity.BatteryRankActivity
import model.BatteryRankItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max

class BatteryRankLoader(
    private val activity: BatteryRankActivity
) {

    suspend fun loadIntentData() {
        val packages =
            FileCacheManager.getInstance().getCachedList("APP_KEY")

        // The start time is now minus time since boot, so it is the boot moment: now 1,000,000 ms
        // with 400,000 ms uptime starts the window at 600,000 ms.
        val usm =
            activity.getSystemService(UsageStatsManager::class.java) as UsageStatsManager

        // Usage since the last boot
        val stats = usm.queryAndAggregateUsageStats(
            System.currentTimeMillis() - SystemClock.elapsedRealtime(),
            System.currentTimeMillis()
        )

        // This is the largest single usage time, not a sum: apps used 2 h and 5 h leave 5 h.
        var total = 0L

        for (entry in stats.entries) {

            // API 29 and later report visible time; older releases only have foreground time.
            val usageTime =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    entry.value.totalTimeVisible
                else
                    entry.value.totalTimeInForeground

            if (usageTime <= 0) continue

            // Every cached app is compared by package name, and stats for packages not in the
            // cache add nothing.
            packages.forEach { file ->

                if (file.packageName == entry.value.packageName) {

                    total = max(total, usageTime)

                    activity.dataList.add(
                        BatteryRankItem(
                            file.packageName,
                            file.name,
                            file.path,
                            "上次使用时间：" +
                                    DateFormatUtil.formatRelativeTime(
                                        entry.value.lastTimeUsed
                                    ),
                            DateFormatUtil.formatHoursMinutes(usageTime),
                            usageTime
                        )
                    )
                }
            }
        }

        if (activity.dataList.size > 1) {
            activity.dataList.sortWith(UsageTimeComparator())
        }

        // The adapter fields and notifyDataSetChanged are set on the main thread; the list work
        // above runs on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            activity.mAdapter.apply {
                totalSize = total
                notifyDataSetChanged()
            }
        }
    }

    // Longest usage first
    class UsageTimeComparator : Comparator<BatteryRankItem> {

        override fun compare(
            o1: BatteryRankItem,
            o2: BatteryRankItem
        ): Int {
            // The arguments are swapped to sort in descending order: o1 = 2 h and o2 = 5 h gives a
            // positive result, so the 5 h item comes first.
            return compareValues(o2.usageTime, o1.usageTime)
        }
    }
}
