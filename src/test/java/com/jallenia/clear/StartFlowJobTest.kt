/*
 * Follows the start chain: splash, privacy dialog, the checklist StartFlowFunc1Activity,
 * StartFlowFunc2Activity, then MainActivity. It uses StartApp's helpers, where idle() sleeps and
 * advances the main looper and next() builds the most recently started activity from its intent.
 * Other tests seed AppPrefs' LastStartTime and completion flags to exercise the once-a-day rules.
 * FuncStateStore is static and shared across tests, so it is cleared before each one.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import app.util.FuncStateStore
import com.jallenia.clear.StartApp.Companion.agreement
import com.jallenia.clear.StartApp.Companion.idle
import com.jallenia.clear.StartApp.Companion.next
import com.jallenia.clear.ui.activity.ClearSplashActivity
import com.jallenia.clear.ui.activity.StartFlowFunc1Activity
import com.jallenia.clear.ui.activity.StartFlowFunc2Activity
import com.jallenia.clear.ui.fragment.MainFragment
import com.jallenia.clear.ui.main.MainActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs

/** The splash and privacy agreement, the daily checklist and the single pending task. */
@RunWith(RobolectricTestRunner::class)
class StartFlowJobTest {

    @Before
    fun clearFlags() = FuncStateStore.funcStates.clear()

    @Test
    fun firstStartAgreeThenStartFlowThenHome() {
        val splash = Robolectric.buildActivity(ClearSplashActivity::class.java).setup().get()
        idle()
        // The !! makes the test fail if the agreement dialog was not shown on a first start.
        agreement(splash)!!.requireView().findViewById<View>(R.id.buAgree).performClick()
        idle()
        assertTrue(AdLocalCache.isPrivacyAgree())

        val func1 = next(splash) as StartFlowFunc1Activity
        // On a fresh day with all flags cleared, all four tasks remain.
        assertEquals("4", func1.binding.tvRemainCount.text.toString())
        // Backing out of each start-flow page starts the next page rather than ending the chain,
        // which is why next() finds an intent after each press.
        @Suppress("DEPRECATION") func1.onBackPressed()
        idle()
        val func2 = next(func1) as StartFlowFunc2Activity
        @Suppress("DEPRECATION") func2.onBackPressed()
        idle()
        val main = next(func2) as MainActivity
        assertTrue(main.supportFragmentManager.fragments.any { it is MainFragment && it.isResumed })
    }

    @Test
    fun splashResetsTheDailyTaskFlagsOnlyOnANewDay() {
        AppPrefs.put("Func1CompleteState", true)
        AppPrefs.put("LastStartTime", System.currentTimeMillis())
        // create() alone is enough, because the day check has already updated FuncStateStore by
        // the time it returns.
        Robolectric.buildActivity(ClearSplashActivity::class.java).create()
        // LastStartTime is now, which makes this a same-day start, so the stored true flag is
        // loaded into task 10001 unchanged.
        assertEquals(true, FuncStateStore.funcStates[10001])

        // 86 400 000 ms is exactly one day earlier, so the splash treats this as a new day. It
        // resets both the in-memory flag and the stored Func1CompleteState.
        AppPrefs.put("LastStartTime", System.currentTimeMillis() - 86400000L)
        Robolectric.buildActivity(ClearSplashActivity::class.java).create()
        assertEquals(false, FuncStateStore.funcStates[10001])
        assertEquals(false, AppPrefs.get("Func1CompleteState", true))
    }

    @Test
    fun doneSpeedUpTicksItsOwnRow() {
        val controller = Robolectric.buildActivity(StartFlowFunc1Activity::class.java).setup()
        val func1 = controller.get()

        func1.binding.btnAccelerate.performClick()
        idle()
        // The pause/resume cycle lets the screen re-read the task states on resume before the rows
        // are checked.
        controller.pause().resume()

        assertEquals(View.GONE, func1.binding.btnAccelerate.visibility)
        assertEquals(View.VISIBLE, func1.binding.mustStartFlowFuncComplete1Any.visibility)
        // Only the speed-up row changes. The junk-clean row still shows its button and no tick.
        assertEquals(View.VISIBLE, func1.binding.btnTrashClean.visibility)
        assertEquals(View.GONE, func1.binding.ivTrashCleanDone.visibility)
    }

    @Test
    fun doneJunkCleanAndVirusScanTickTheirOwnRows() {
        val controller = Robolectric.buildActivity(StartFlowFunc1Activity::class.java).setup()
        val func1 = controller.get()
        // One indexed junk file gives the junk clean something to remove.
        indexFiles("CLEAR_KEY", externalFile("Download/tmp/run.log"))

        func1.binding.btnTrashClean.performClick()
        val junk = next(func1)!!
        // Waits for the junk screen to close itself before starting the virus scan on the
        // checklist.
        runLooperUntil { junk.isFinishing }
        func1.binding.btnVirusScan.performClick()
        idle()
        controller.pause().resume()

        assertEquals(View.VISIBLE, func1.binding.ivTrashCleanDone.visibility)
        assertEquals(View.VISIBLE, func1.binding.ivVirusScanDone.visibility)
        // Two of the four tasks are done, so 4 − 2 leaves "2".
        assertEquals("2", func1.binding.tvRemainCount.text.toString())
    }

    @Test
    fun checklistIsSkippedOnALaterStartOfTheDay() {
        // A start earlier the same day makes the checklist forward straight to
        // StartFlowFunc2Activity and finish itself.
        AppPrefs.put("LastStartTime", System.currentTimeMillis())
        val func1 = Robolectric.buildActivity(StartFlowFunc1Activity::class.java).setup().get()
        assertEquals(StartFlowFunc2Activity::class.java.name, shadowOf(func1).nextStartedActivity.component!!.className)
        assertTrue(func1.isFinishing)
    }

    @Test
    fun pendingTaskFromTheHotSplashDoesNotOpenHome() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), StartFlowFunc2Activity::class.java)
            .putExtra("isFromHotSplash", true)
        val func2 = Robolectric.buildActivity(StartFlowFunc2Activity::class.java, intent).setup().get()
        idle()
        @Suppress("DEPRECATION") func2.onBackPressed()
        // Coming from the hot splash, the back press starts no activity at all.
        assertNull(shadowOf(func2).nextStartedActivity)
    }
}
