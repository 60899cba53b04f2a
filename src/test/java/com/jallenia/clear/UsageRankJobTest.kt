package com.jallenia.clear

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.SystemClock
import com.jallenia.clear.ui.activity.BatteryRankActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

/** The usage rank lists the indexed apps used since boot, longest visible time first. */
@RunWith(RobolectricTestRunner::class)
class UsageRankJobTest {

    @Test
    fun ranksIndexedAppsByVisibleTimeSinceBoot() {
        installIndexedApps("com.example.short", "com.example.long", "com.example.unused")
        val app = RuntimeEnvironment.getApplication()
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        val boot = now - SystemClock.elapsedRealtime()
        mapOf("com.example.short" to 600_000L, "com.example.long" to 7_200_000L).forEach { (pkg, visible) ->
            // The bucket stays open an hour on: the host's wall clock runs on in real time while its
            // boot clock moves only with the looper, so the screen's "since boot" starts later than boot.
            val stats = UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(boot).setLastTimeStamp(now + 3_600_000L).setLastTimeUsed(now)
                .setTotalTimeInForeground(visible).build()
            stats.mTotalTimeVisible = visible
            usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, stats)
        }

        val activity = Robolectric.buildActivity(BatteryRankActivity::class.java, Intent(app, BatteryRankActivity::class.java)).setup().get()
        // The rows are added, then sorted, then the total is handed to the adapter on the main thread.
        idleUntil { activity.mAdapter.totalSize == 7_200_000L }

        assertEquals(listOf("com.example.long", "com.example.short"), activity.dataList.map { it.packageName })
        assertEquals(7_200_000L, activity.mAdapter.totalSize)
    }
}
