/*
 * Writes junk files to external storage, indexes them under CLEAR_KEY and starts
 * TrashClearActivity with an explicit intent. The first test waits for the activity to finish by
 * itself, then checks the files, the emptied index and the ResultActivity it started. The second
 * clears the selection before pressing clean and checks that nothing is removed and the screen
 * stays open.
 */
package com.jallenia.clear

import android.content.Intent
import app.util.FileCacheManager
import com.jallenia.clear.ui.activity.ResultActivity
import com.jallenia.clear.ui.activity.TrashClearActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The junk screen scans the indexed junk (CLEAR_KEY), deletes it and opens the result page. */
@RunWith(RobolectricTestRunner::class)
class JunkCleanJobTest {

    @Test
    fun scanSelectsAllJunkDeletesItAndShowsTheResult() {
        // Two files of 2048 and 1024 bytes are indexed together, so the clean must delete both and
        // leave CLEAR_KEY empty.
        val log = externalFile("Download/tmp/run.log", 2048)
        val temp = externalFile("Pictures/.temp/a.tmp", 1024)
        indexFiles("CLEAR_KEY", log, temp)
        val app = RuntimeEnvironment.getApplication()

        val activity = Robolectric.buildActivity(TrashClearActivity::class.java, Intent(app, TrashClearActivity::class.java)).setup().get()
        // The scan counts to 100 % in about 5 s, preselects every file and cleans 3 s later.
        runLooperUntil { activity.isFinishing }

        assertFalse(log.exists())
        assertFalse(temp.exists())
        assertTrue(FileCacheManager.instance.getCachedList("CLEAR_KEY").isEmpty())
        assertEquals(ResultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun cleanButtonWithNothingSelectedDeletesNothing() {
        val log = externalFile("Download/tmp/keep.log")
        indexFiles("CLEAR_KEY", log)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(TrashClearActivity::class.java, Intent(app, TrashClearActivity::class.java)).setup().get()
        // Waits until every listed item is checked, so the select-all tap below acts on a fully
        // ticked list.
        runLooperUntil(1_000) { activity.mList.isNotEmpty() && activity.mList.all { it.isChecked } }
        runLooperUntil(1_000) { activity.binding.rcvTrash.childCount == 1 }
        assertEquals(1, activity.binding.rcvTrash.childCount)   // the list draws its row

        activity.binding.ivSelect.performClick()   // select-all off
        activity.binding.btnClear.performClick()
        // After runLooperFor(500) the file must still exist and the activity must not be
        // finishing, so pressing clean with nothing selected led nowhere.
        runLooperFor(500)

        assertTrue(log.exists())
        assertFalse(activity.isFinishing)
    }
}
