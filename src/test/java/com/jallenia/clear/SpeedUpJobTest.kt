package com.jallenia.clear

import android.app.ActivityManager
import com.jallenia.clear.ui.fragment.PhoneSpeedUpFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J31: tapping the speed-up card kills the background processes of the indexed apps. */
@RunWith(RobolectricTestRunner::class)
class SpeedUpJobTest {

    @Test
    fun cardKillsBackgroundProcessesOfIndexedApps() {
        installIndexedApps("com.example.game")
        // The card reads the memory use before and after killing (hostFragment gives memory a size).
        val card = hostFragment(PhoneSpeedUpFragment())

        card.binding.rootLayout.performClick()
        val activityManager = shadowOf(card.requireContext().getSystemService(ActivityManager::class.java))
        idleUntil { activityManager.backgroundPackage == "com.example.game" }

        assertEquals("com.example.game", activityManager.backgroundPackage)
    }
}
