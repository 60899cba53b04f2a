/*
 * Covers each way into speed-up: the home card, the clean tab's toolbox, the result page's
 * function click, a run with no indexed apps, and the notification page. Every launch is checked
 * the same way. The started intent is taken from the host's shadow, ResultActivity is built from
 * it, and the test waits for the "tag_speed" fragment to appear and then disappear. FuncStateStore
 * is a shared static map, so the card test clears it before asserting on task 10001.
 */
package com.jallenia.clear

import android.app.ActivityManager
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.FuncStateStore
import com.jallenia.clear.ui.activity.ResultActivity
import com.jallenia.clear.ui.activity.ResultNextActivity
import com.jallenia.clear.ui.fragment.PhoneSpeedUpFragment
import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Speed-up kills the background processes of the indexed apps, plays its animation over the result page and ends there. */
@RunWith(RobolectricTestRunner::class)
class SpeedUpJobTest {

    /** The result page the speed-up opened plays the speed-up animation (the indexed apps, then the percent) until it closes. */
    private fun resultPageAnimationEnds(host: AppCompatActivity): ResultActivity {
        // nextStartedActivity removes the intent from the queue, so this helper works once per
        // launch. Callers wait with peekNextStartedActivity, which leaves the intent in place.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, started.component!!.className)
        assertEquals("加速成功", started.getStringExtra("resultTips"))
        val page = Robolectric.buildActivity(ResultActivity::class.java, started).setup().get()
        // The test waits for the fragment to appear before it waits for it to go. Checking only
        // for its absence would pass before the animation had even started.
        runMainUntil { page.supportFragmentManager.findFragmentByTag("tag_speed") != null }
        assertNotNull(page.supportFragmentManager.findFragmentByTag("tag_speed"))
        runMainUntil { page.supportFragmentManager.findFragmentByTag("tag_speed") == null }
        assertEquals(null, page.supportFragmentManager.findFragmentByTag("tag_speed"))
        return page
    }

    @Test
    fun cardKillsBackgroundProcessesThenShowsTheResultAndCompletesItsTask() {
        // Cleared so that the completion of task 10001 asserted below can only come from this
        // click.
        FuncStateStore.funcStates.clear()
        installIndexedApps("com.example.game")
        // The card reads the memory use before and after killing (hostFragment gives memory a size).
        val card = hostFragment(PhoneSpeedUpFragment())
        val host = card.requireActivity() as AppCompatActivity

        card.binding.rootLayout.performClick()
        // The click's work finishes asynchronously, so the test idles until a launch is queued and
        // then checks its effects.
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }

        val activityManager = shadowOf(card.requireContext().getSystemService(ActivityManager::class.java))
        // The ActivityManager shadow remembers the last package passed to killBackgroundProcesses,
        // which here must be the one indexed app.
        assertEquals("com.example.game", activityManager.backgroundPackage)
        assertTrue(FuncStateStore.isFuncComplete(10001))
        idleUntil { card.binding.root.findViewById<View>(R.id.viewComplete).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, card.binding.root.findViewById<View>(R.id.viewComplete).visibility)
        resultPageAnimationEnds(host)
    }

    @Test
    fun cleanTabSpeedUpReachesItsResultPage() {
        installIndexedApps("com.example.game")
        val tab = hostFragment(ToolBoxKeyFragment())
        val host = tab.requireActivity() as AppCompatActivity

        tab.binding.tvPhoneSpeed.performClick()
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }

        resultPageAnimationEnds(host)
    }

    @Test
    fun resultPageSpeedUpReachesItsResultPage() {
        installIndexedApps("com.example.game")
        val page = Robolectric.buildActivity(ResultActivity::class.java).setup().get()

        ResultActivity.handleFunctionClick(page, "手机加速")

        resultPageAnimationEnds(page)
    }

    @Test
    fun speedUpWithNoIndexedAppsPlaysItsAnimationToTheEnd() {
        // Nothing is installed here, so the speed-up has no app to kill and must still run through
        // to its result page.
        indexFiles("APP_KEY")
        val card = hostFragment(PhoneSpeedUpFragment())
        val host = card.requireActivity() as AppCompatActivity

        card.binding.rootLayout.performClick()
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }

        resultPageAnimationEnds(host)
    }

    @Test
    fun notificationSpeedUpReportsTheMemoryFreedDuringItsAnimation() {
        registerStorageSize()
        val page = Robolectric.buildActivity(ResultNextActivity::class.java).setup().get()
        val activityManager = page.getSystemService(ActivityManager::class.java)
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 4L shl 30
            availMem = 2L shl 30
        })

        // No click is involved here: the page starts the result activity on its own once the
        // looper runs.
        runMainUntil { shadowOf(page).peekNextStartedActivity() != null }

        assertEquals("共清理25.0%", shadowOf(page).nextStartedActivity.getStringExtra("resultResult"))
    }
}
