/*
 * Hosts FreeToolFragment in a plain AppCompatActivity and invokes its start actions. Each action
 * must open ResultActivity with its own title extra, read from the host's shadow. A sticky
 * ACTION_BATTERY_CHANGED sent before the fragment attaches feeds the battery level and time texts.
 * The last test advances the main looper clock to time BatteryCoolingActivity's self-finish.
 */
package com.jallenia.clear

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.clear.ui.activity.BatteryCoolingActivity
import com.jallenia.clear.ui.activity.ResultActivity
import com.jallenia.clear.ui.fragment.BatteryRepairStartAction
import com.jallenia.clear.ui.fragment.CoolDownStartAction
import com.jallenia.clear.ui.fragment.FreeToolFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The tool hub's battery cooling and battery repair open their result pages, and the
 * battery-cooling screen closes itself after its animation.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryCoolingJobTest {

    /**
     * Helper that builds the host activity and attaches the tool fragment to it.
     */
    private fun hub(): Pair<AppCompatActivity, FreeToolFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val hub = FreeToolFragment()
        // commitNow runs the transaction synchronously, so the fragment's view exists when the
        // helper returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, hub).commitNow()
        return host to hub
    }

    @Test
    fun coolingAndRepairOpenTheirResults() {
        val (host, hub) = hub()

        // The action objects are invoked directly; the started activity is recorded on the host,
        // so it is read from there.
        CoolDownStartAction(hub)()
        val cooling = shadowOf(host).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, cooling.component!!.className)
        assertEquals("电池降温", cooling.getStringExtra("resultTitle"))

        BatteryRepairStartAction(hub)()
        assertEquals("电池修复", shadowOf(host).nextStartedActivity.getStringExtra("resultTitle"))
    }

    @Test
    fun hubShowsBatteryLevelFromTheBatteryBroadcast() {
        // Sticky, so a receiver registered later still gets level 60 on registration.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(android.os.BatteryManager.EXTRA_LEVEL, 60)
        )
        val (_, hub) = hub()
        ShadowLooper.idleMainLooper()

        assertEquals("剩余电量：60%", hub.binding.tvBatteryLevel.text.toString())
        // Only the leading hours are checked: at level 60 the estimate must start with 10 hours.
        assertTrue(hub.binding.tvBatteryTime.text.startsWith("10小时"))
    }

    @Test
    fun batteryCoolingScreenClosesAfterEightSeconds() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BatteryCoolingActivity::class.java, Intent(app, BatteryCoolingActivity::class.java)).setup().get()
        // Still open at 7 s and finishing one second later, which pins the close to between 7 and
        // 8 s of looper time.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertFalse(activity.isFinishing)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(activity.isFinishing)
    }
}
