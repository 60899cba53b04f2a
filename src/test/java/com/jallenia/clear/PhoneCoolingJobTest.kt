/*
 * Builds the phone cooling animation screen over apps placed in the app index and idles until the
 * screen finishes. The first test uses the shadow ActivityManager to check that a background kill
 * was asked for one of the three packages. It also expects at least two app rows and a started
 * result screen with the cooling title. The second test shows that a single indexed app still
 * reaches the result screen.
 */
package com.jallenia.clear

import android.app.ActivityManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import com.jallenia.clear.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.clear.ui.activity.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone cooling kills the indexed apps' background processes, shows their icons, then the result. */
@RunWith(RobolectricTestRunner::class)
class PhoneCoolingJobTest {

    @Test
    fun killsIndexedAppsThenShowsResult() {
        installIndexedApps("com.example.a", "com.example.b", "com.example.c")
        val app = RuntimeEnvironment.getApplication()
        // Installed apps have an icon on a device; the host's package manager needs one set.
        listOf("com.example.a", "com.example.b", "com.example.c").forEach { shadowOf(app.packageManager).setApplicationIcon(it, ColorDrawable()) }
        val activity = Robolectric.buildActivity(PowerCoolingAnimationActivity::class.java, Intent(app, PowerCoolingAnimationActivity::class.java)).setup().get()

        // The animation and kills run through queued work, so the test idles until the screen
        // finishes before checking anything.
        idleUntil { activity.isFinishing }

        // The shadow reports one package from the kill requests, so the test can only check that
        // it is among the three indexed ones.
        val killed = shadowOf(app.getSystemService(ActivityManager::class.java)).backgroundPackage
        assertTrue(killed in listOf("com.example.a", "com.example.b", "com.example.c"))
        // The check accepts two or three rows for the three indexed apps.
        assertTrue(activity.binding.rcvAppList.adapter!!.itemCount >= 2)
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals("手机降温", result.getStringExtra("resultTitle"))
    }

    @Test
    fun oneIndexedAppStillEndsOnTheResult() {
        installIndexedApps("com.example.a")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setApplicationIcon("com.example.a", ColorDrawable())
        val activity = Robolectric.buildActivity(PowerCoolingAnimationActivity::class.java, Intent(app, PowerCoolingAnimationActivity::class.java)).setup().get()

        idleUntil { activity.isFinishing }

        val result = shadowOf(activity).nextStartedActivity
        // The ?. chain turns a missing start into a failed assertEquals against null instead of a
        // NullPointerException.
        assertEquals(ResultActivity::class.java.name, result?.component?.className)
    }
}
