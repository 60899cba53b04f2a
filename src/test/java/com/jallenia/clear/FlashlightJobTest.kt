/*
 * Drives FlashLightActivity under Robolectric and reads the torch state of camera "0" from the
 * shadow of the CameraManager that cameraWithFlash returns. A click on the switch must turn the
 * torch on, and running pause, stop and destroy on the same controller must turn it off again.
 */
package com.jallenia.clear

import com.jallenia.clear.ui.activity.FlashLightActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The switch turns the torch of the flash camera on; leaving the screen turns it off. */
@RunWith(RobolectricTestRunner::class)
class FlashlightJobTest {

    @Test
    fun switchLightsTorchAndLeavingTurnsItOff() {
        userStorage()
        val manager = cameraWithFlash()
        val controller = Robolectric.buildActivity(FlashLightActivity::class.java).setup()

        controller.get().binding.ivFlashLightSwitch.performClick()
        assertTrue(shadowOf(manager).getTorchMode("0"))

        controller.pause().stop().destroy()
        assertFalse(shadowOf(manager).getTorchMode("0"))
    }
}
