/*
 * Installs two indexed apps and marks one as ignoring battery optimisations through the shadow
 * PowerManager. BatteryOptimizeAppListActivity must then place each app in a different one of its
 * two lists.
 */
package com.jallenia.clear

import android.content.Intent
import android.os.PowerManager
import com.jallenia.clear.adapter.BatteryOptimizeAdapter
import com.jallenia.clear.ui.activity.BatteryOptimizeAppListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The whitelist splits the indexed apps by whether battery optimisation ignores them. */
@RunWith(RobolectricTestRunner::class)
class BatteryWhitelistJobTest {

    @Test
    fun exemptAppsAndOptimisedAppsGoToSeparateLists() {
        installIndexedApps("com.example.exempt", "com.example.optimised")
        val app = RuntimeEnvironment.getApplication()
        // Only this package is exempt; the other keeps the default of not being ignored.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations("com.example.exempt", true)

        val activity = Robolectric.buildActivity(BatteryOptimizeAppListActivity::class.java, Intent(app, BatteryOptimizeAppListActivity::class.java)).setup().get()

        // closeList must hold the exempt app and openList the optimised one. The optimized flag is
        // true for the exempt app, so it follows isIgnoringBatteryOptimizations.
        val exempt = (activity.binding.closeList.adapter as BatteryOptimizeAdapter).data
        val optimised = (activity.binding.openList.adapter as BatteryOptimizeAdapter).data
        assertEquals(listOf("com.example.exempt" to true), exempt.map { it.packageName to it.optimized })
        assertEquals(listOf("com.example.optimised" to false), optimised.map { it.packageName to it.optimized })
    }
}
