/*
 * Installs two apps through installIndexedApps, starts KarmanOptimizationActivity and advances the
 * main looper by one second of virtual time. By then the scanned count must read two apps, and the
 * activity must have started ResultActivity with title and tips extras and be finishing.
 */
package com.jallenia.clear

import android.content.Intent
import com.jallenia.clear.ui.activity.KarmanOptimizationActivity
import com.jallenia.clear.ui.activity.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The lag optimisation counts through the indexed apps, then opens the result "优化完成". */
@RunWith(RobolectricTestRunner::class)
class LagOptimisationJobTest {

    @Test
    fun countsInstalledAppsThenShowsResult() {
        installIndexedApps("com.example.a", "com.example.b")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(KarmanOptimizationActivity::class.java, Intent(app, KarmanOptimizationActivity::class.java)).setup().get()

        // Advances the fake clock by one second and runs every task due in that span, so the whole
        // count and the result launch must fit within it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // The 2 is the two packages installed above.
        assertEquals("已扫描2 款应用", activity.binding.tvScanned.text.toString())
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals("卡慢优化", result.getStringExtra("resultTitle"))
        assertEquals("优化完成", result.getStringExtra("resultTips"))
        assertTrue(activity.isFinishing)
    }
}
