/*
 * Drives the audio screen under Robolectric: two MP3 files are indexed under the MP3 key, the
 * activity is built and given time to load, then select-all, delete and the dialog's confirm
 * button are clicked in that order. The test expects both files gone from disk and the activity's
 * list emptied.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import com.jallenia.clear.ui.activity.MusicActivity
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The audio screen lists the indexed MP3 files and deletes the selected ones after confirming. */
@RunWith(RobolectricTestRunner::class)
class MusicCleanJobTest {

    @Test
    fun selectedSongsAreDeletedAndLeaveTheList() {
        val song = externalFile("Music/a.mp3", 4096)
        val other = externalFile("Music/b.mp3", 2048)
        indexFiles("MP3_KEY", song, other)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MusicActivity::class.java, Intent(app, MusicActivity::class.java)).setup().get()
        // The list loads after setup, so the looper has to run before select-all has any rows to
        // select.
        runLooperFor(600)

        activity.binding.ivSelectAll.performClick()
        activity.binding.tvDelete.performClick()
        // The confirm button belongs to the dialog that the delete click showed, so it is looked
        // up on the latest shown dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        runLooperFor(100)

        assertFalse(song.exists())
        assertFalse(other.exists())
        assertTrue(activity.musicFiles.isEmpty())
    }
}
