/*
 * Spins LuckyWheelActivity once, lets virtual time run out the spin, and maps the pointer's final
 * rotation to a label. That label must equal the result text.
 */
package com.jallenia.clear

import android.os.Looper
import com.jallenia.clear.ui.activity.LuckyWheelActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A spin stops at a random angle and names the exercise of the segment the pointer shows. */
@RunWith(RobolectricTestRunner::class)
class LuckyWheelJobTest {

    /**
     * Nine labels cover eight 45° segments. 竞走 is both first and last, so angles from 337.5° up to
     * 360° wrap back to it.
     */
    private val labels = listOf("竞走", "散步", "羽毛球", "瑜伽", "爬楼梯", "骑行", "跳绳", "慢跑", "竞走")

    @Test
    fun spinNamesExerciseOfFinalAngle() {
        userStorage()
        val activity = Robolectric.buildActivity(LuckyWheelActivity::class.java).setup().get()

        activity.binding.btnWheelPoint.performClick()
        // Advances the virtual clock by 11 s so the spin can stop before isSpinning is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))

        assertFalse(activity.isSpinning)
        val angle = activity.binding.btnWheelPoint.rotation % 360
        // Adding 22.5 centres each segment on a multiple of 45°. For example, 100° gives 122.5 /
        // 45 = 2.72, index 2, 羽毛球, and 350° gives 8.28, index 8, 竞走 again.
        assertEquals(labels[((angle + 22.5f) / 45).toInt()], activity.binding.tvResult.text.toString())
    }
}
