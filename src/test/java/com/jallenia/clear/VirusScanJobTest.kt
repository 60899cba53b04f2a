/*
 * Covers three virus-scan paths. A click on the PhoneSafeFragment card puts the installed apps'
 * paths into FileCacheManager's result data and starts ResultActivity with fixed healthy-phone
 * texts. The same click marks task 10003 complete and shows the card's done view.
 * FindVirusActivity runs its progress on the main looper, finishes itself, and starts the result
 * with the needReward extra.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import app.util.FileCacheManager
import app.util.FuncStateStore
import com.jallenia.clear.ui.activity.FindVirusActivity
import com.jallenia.clear.ui.activity.ResultActivity
import com.jallenia.clear.ui.fragment.PhoneSafeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.whxm.memorycleanerking.R

/** The virus scan runs over the installed apps and always finds nothing. */
@RunWith(RobolectricTestRunner::class)
class VirusScanJobTest {

    @Test
    fun homeCardScanOpensHealthyResultOverInstalledApps() {
        installIndexedApps("com.example.a", "com.example.b")
        val fragment = hostFragment(PhoneSafeFragment())

        fragment.binding.rootLayout.performClick()

        // Read right after the click returns, so the scan's result data must already be filled
        // synchronously.
        val scanned = FileCacheManager.instance.resultData!!.mDataList
        // The scanned list equals the cached APP_KEY paths in the same order.
        assertEquals(FileCacheManager.instance.getCachedList("APP_KEY").map { it.path }, scanned)
        // Requires at least the two installed apps rather than exactly two.
        assertTrue(scanned.size >= 2)
        val result = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals("杀毒完成", result.getStringExtra("resultTitle"))
        assertEquals("暂无发现可疑文件，您的手机很健康！", result.getStringExtra("resultResult"))
    }

    @Test
    fun homeCardScanCompletesItsTaskAndShowsItDone() {
        // Cleared so that completion of task 10003 can only come from this click.
        FuncStateStore.funcStates.clear()
        installIndexedApps("com.example.a")
        val fragment = hostFragment(PhoneSafeFragment())

        fragment.binding.rootLayout.performClick()
        val done = fragment.binding.root.findViewById<View>(R.id.viewComplete)
        idleUntil { done.visibility == View.VISIBLE }

        assertTrue(FuncStateStore.isFuncComplete(10003))
        assertEquals(View.VISIBLE, done.visibility)
    }

    @Test
    fun findVirusFillsItsProgressThenOpensTheResult() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FindVirusActivity::class.java, Intent(app, FindVirusActivity::class.java)).setup().get()
        // The progress advances on the main looper, which is run until the activity finishes.
        runMainUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).nextStartedActivity
        assertEquals("病毒查找已完成", result.getStringExtra("resultResult"))
        // The needReward extra carries the string "needReward" itself.
        assertEquals("needReward", result.getStringExtra("needReward"))
    }
}
