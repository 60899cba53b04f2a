/*
 * Drives MainDepthClearActivity over files indexed under BIG_KEY and CLEAR_KEY. The first test
 * waits until the progress text begins with "清理", taps the scan button, waits for the fragment
 * tagged tag_depth to have a view, and then waits for the activity to finish; by then both files
 * and both index lists must be empty. The second taps the button after only 500 ms, confirms the
 * dialog that appears, and expects the screen to close with the file still on disk.
 */
package com.jallenia.clear

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.util.FileCacheManager
import com.whxm.memorycleanerking.R
import com.jallenia.clear.ui.activity.MainDepthClearActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The deep clean animates its stages, offers "清理…垃圾", and after the success dialog deletes the indexed big and junk files and closes with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
class DeepCleanJobTest {

    @Test
    fun cleanAfterTheStagesDeletesTheIndexedFiles() {
        val big = externalFile("Movies/big.mp4", 8192)
        val junk = externalFile("Download/tmp/a.tmp", 1024)
        indexFiles("BIG_KEY", big)
        indexFiles("CLEAR_KEY", junk)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainDepthClearActivity::class.java, Intent(app, MainDepthClearActivity::class.java)).setup().get()
        // Bounded by runLooperUntil's default 60 s, which the stage animation must fit within.
        runLooperUntil { activity.binding.tvProgress.text.startsWith("清理") }

        activity.binding.btnScanner.performClick()
        // The fragment is found by tag, but its view exists only once it is attached, hence the
        // wait of up to 2 s.
        runLooperUntil(2_000) { activity.supportFragmentManager.findFragmentByTag("tag_depth")?.view != null }
        val dialogView = activity.supportFragmentManager.findFragmentByTag("tag_depth")!!.requireView()
        assertTrue(dialogView.findViewById<TextView>(R.id.tv_second_result).text.startsWith("深度清理成功,共清理"))
        // Finishing follows the success fragment, so the wait runs the looper until isFinishing
        // turns true.
        runLooperUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(big.exists() || junk.exists())
        // The index lists must be emptied as well as the files on disk.
        assertTrue(FileCacheManager.instance.getCachedList("BIG_KEY").isEmpty())
        assertTrue(FileCacheManager.instance.getCachedList("CLEAR_KEY").isEmpty())
    }

    @Test
    fun tapDuringTheScanLeavesWithoutCleaning() {
        val big = externalFile("Movies/big.mp4", 8192)
        indexFiles("BIG_KEY", big)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainDepthClearActivity::class.java, Intent(app, MainDepthClearActivity::class.java)).setup().get()
        // 500 ms falls short of the stages, so the tap lands during the scan and a confirm dialog
        // appears instead of the clean.
        runLooperFor(500)

        activity.binding.btnScanner.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // 3 s of looper time lets the screen close after the confirm.
        runLooperFor(3_000)

        assertTrue(activity.isFinishing)
        assertTrue(big.exists())
    }
}
