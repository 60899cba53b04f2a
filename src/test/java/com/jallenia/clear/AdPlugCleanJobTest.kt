/*
 * Runs the ad plug-in scan under Robolectric, waits until it finds plug-ins, and taps clean. It
 * then checks that the scan screen started the result screen with a count, and that the result
 * screen shows that count.
 */
package com.jallenia.clear

import com.jallenia.clear.ui.activity.CleanAdPlugResultActivity
import com.jallenia.clear.ui.activity.CleanAdPlugScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad plug-in scan counts (random) plug-ins and the clean reports them cleaned. */
@RunWith(RobolectricTestRunner::class)
class AdPlugCleanJobTest {

    @Test
    fun scanThenCleanReportsTheFoundCount() {
        val scan = Robolectric.buildActivity(CleanAdPlugScanActivity::class.java).setup().get()
        // Waits until the scan has recorded a positive count.
        runMainUntil { scan.scanDone > 0 }
        assertEquals("检查到${scan.scanDone}个恶意广告插件", scan.getBinding().tvPlugCount.text.toString())

        scan.getBinding().stvCleanAdPlug.performClick()
        // The scan screen finishes once it has started the result screen.
        runMainUntil { scan.isFinishing }

        // Robolectric records the intent of the activity the scan started.
        val next = shadowOf(scan).nextStartedActivity
        assertEquals(CleanAdPlugResultActivity::class.java.name, next.component!!.className)
        // The count comes from the intent; a missing extra gives 0 and fails the range check
        // below.
        val count = next.getIntExtra("", 0)
        // Checks only the random range; the test does not compare the count with scanDone.
        assertTrue(count in 10..37)
        // Builds the result screen from the same intent, so it gets the same count.
        val result = Robolectric.buildActivity(CleanAdPlugResultActivity::class.java, next).setup().get()
        assertEquals("已清理${count}个广告插件", result.getBinding().tvResult.text.toString())
    }
}
