/*
 * Creates real files on emulated external storage and drives the big-file screens.
 * BigFileClearActivity scans and deletes after select-all, opened directly or through the home
 * screen's func7 button. RepeatFileClearActivity deletes the checked entry from a seeded "BIG_KEY"
 * index after a confirm dialog. Every outcome is checked by whether the files still exist on disk.
 */
package com.jallenia.clear

import android.content.Intent
import com.jallenia.clear.ui.activity.BigFileClearActivity
import com.jallenia.clear.ui.activity.RepeatFileClearActivity
import com.jallenia.clear.ui.fragment.MainFragment
import com.jallenia.clear.ui.main.MainActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.whxm.memorycleanerking.R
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
import android.view.View

/** The big-file screens list the storage's files and delete the selected ones. */
@RunWith(RobolectricTestRunner::class)
class BigFileCleanJobTest {

    @Test
    fun selectAllAndDeleteRemovesTheListedFiles() {
        val movie = externalFile("Movies/big.mp4", 8192)
        val archive = externalFile("Download/pack.zip", 4096)
        val app = RuntimeEnvironment.getApplication()

        val activity = Robolectric.buildActivity(BigFileClearActivity::class.java, Intent(app, BigFileClearActivity::class.java)).setup().get()
        // Waits for the background scan to find both files; other files on storage may be listed
        // as well.
        runLooperUntil { activity.bigFiles.any { it.path == movie.path } && activity.bigFiles.any { it.path == archive.path } }
        // The list draws its rows (its layout gives it a layout manager).
        assertTrue(activity.binding.rvFiles.childCount > 0)
        activity.binding.ivSelectAll.performClick()
        // No dialog is confirmed here, so the deletion is expected right after this click.
        activity.binding.tvDelete.performClick()

        assertFalse(movie.exists())
        assertFalse(archive.exists())
    }

    @Test
    fun aFileWithoutAnExtensionIsListedAndDeletedWithTheOthers() {
        val movie = externalFile("Movies/holiday.mp4", 8192)
        val licence = externalFile("Download/LICENSE", 2048)
        AdLocalCache.setPrivacyAgree(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the main screen settle before its home fragment is looked up.
        runLooperFor(500)
        val home = main.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment
        home.requireBinding().func7.performClick()

        // Built from the intent func7 actually started, so this also checks the button opens the
        // big-file screen.
        val activity = Robolectric.buildActivity(BigFileClearActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        runLooperUntil { activity.bigFiles.size >= 2 }
        // type keeps the leading dot, while a name without a dot gets no extension and is still
        // listed and deleted.
        assertEquals(".mp4", activity.bigFiles.first { it.path == movie.path }.type)
        assertEquals("", activity.bigFiles.first { it.path == licence.path }.type)
        activity.binding.ivSelectAll.performClick()
        activity.binding.tvDelete.performClick()

        assertFalse(movie.exists())
        assertFalse(licence.exists())
    }

    @Test
    fun repeatFileScreenDeletesTheCheckedBigFileAfterConfirming() {
        val keep = externalFile("Movies/keep.mp4", 4096)
        val drop = externalFile("Movies/drop.mp4", 8192)
        indexFiles("BIG_KEY", keep, drop)
        val app = RuntimeEnvironment.getApplication()

        val activity = Robolectric.buildActivity(RepeatFileClearActivity::class.java, Intent(app, RepeatFileClearActivity::class.java)).setup().get()
        // Gives the screen 1.5 s of looper time to read the index before a row is ticked.
        runLooperFor(1_500)
        // Sorted by size: the bigger file is first.
        activity.mFileInformationList[0].isChecked = true
        activity.binding.a.performClick()
        // Confirming in the latest dialog is what the deletion waits for.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

        // Only the checked, larger drop.mp4 is removed; keep.mp4 stays.
        assertFalse(drop.exists())
        assertTrue(keep.exists())
    }
}
