/*
 * Hosts PhoneCheckFragment after granting all-files access and checks the report texts against the
 * running device. It expects a brand and model heading, a temperature that parses as a whole
 * number from 30 to 40 and is repeated in the warning line, and a used/total storage pair. It then
 * clicks one view and reads the intent that click started.
 */
package com.jallenia.clear

import android.os.Build
import com.jallenia.clear.ui.activity.SlimmingDownActivity
import com.jallenia.clear.ui.fragment.PhoneCheckFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The health report shows the device, storage, memory and a 30-40 ℃ temperature; its buttons open the features. */
@RunWith(RobolectricTestRunner::class)
class HealthReportJobTest {

    @Test
    fun reportShowsDeviceStatsAndOpensSlimming() {
        grantAllFilesAccess()
        val fragment = hostFragment(PhoneCheckFragment())
        val binding = fragment.binding

        assertEquals("${Build.BRAND} ${Build.MODEL}手机健康诊断报告", binding.c.text.toString())
        assertTrue(binding.l.text.toString().toInt() in 30..40)
        assertEquals("手机温度较高:已达${binding.l.text}℃", binding.o.text.toString())
        // Accepts pairs such as 3.5G/64G: digits and dots, then a G, a slash, and the same again.
        assertTrue(binding.d.text.toString().matches(Regex("[0-9.]+G/[0-9.]+G")))

        binding.h.performClick()
        assertEquals(SlimmingDownActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
    }
}
