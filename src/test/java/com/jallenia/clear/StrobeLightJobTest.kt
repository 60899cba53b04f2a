/*
 * Adds camera "0" with a flash, grants CAMERA, and clicks the switch. It then advances the main
 * looper one second at a time and reads the torch state from the CameraManager shadow after each
 * step, expecting on, off, on. After the activity is torn down through destroy, the torch must be
 * off, even though the last blink turned it on.
 */
package com.jallenia.clear

import android.Manifest
import android.os.Looper
import com.jallenia.clear.ui.activity.LightActivity
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With CAMERA granted, the switch blinks the torch every second until the screen closes. */
@RunWith(RobolectricTestRunner::class)
class StrobeLightJobTest {

    @Test
    fun blinksTorchEverySecond() {
        userStorage()
        val manager = cameraWithFlash()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(LightActivity::class.java).setup()
        val looper = shadowOf(Looper.getMainLooper())

        controller.get().binding.ivFlashLightSwitch.performClick()
        // idle() runs only the messages due now, so the first toggle happens without the clock
        // advancing.
        looper.idle()
        assertTrue(shadowOf(manager).getTorchMode("0"))
        looper.idleFor(Duration.ofMillis(1000))
        assertFalse(shadowOf(manager).getTorchMode("0"))
        looper.idleFor(Duration.ofMillis(1000))
        assertTrue(shadowOf(manager).getTorchMode("0"))

        // Goes through the whole teardown chain, because the torch has to be turned off somewhere
        // along it.
        controller.pause().stop().destroy()
        assertFalse(shadowOf(manager).getTorchMode("0"))
    }
}
