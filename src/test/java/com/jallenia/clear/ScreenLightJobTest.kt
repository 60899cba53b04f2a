/*
 * Starts ScreenLightActivity and reads its window attributes to confirm that brightness is at full
 * override and the keep-screen-on flag is set.
 */
package com.jallenia.clear

import android.view.WindowManager
import com.jallenia.clear.ui.activity.ScreenLightActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The screen light fills the screen at full brightness and keeps it on. */
@RunWith(RobolectricTestRunner::class)
class ScreenLightJobTest {

    @Test
    fun lightsScreenAtFullBrightness() {
        userStorage()
        val activity = Robolectric.buildActivity(ScreenLightActivity::class.java).setup().get()

        val attributes = activity.window.attributes
        // BRIGHTNESS_OVERRIDE_FULL is 1.0f, which forces maximum brightness for this window only.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, attributes.screenBrightness)
        // Masking the flags with FLAG_KEEP_SCREEN_ON tests that single bit without depending on
        // the other window flags.
        assertTrue(attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }
}
