/*
 * Creates folder trees under external storage, runs KeyEmptyFolderScanActivity until its status
 * text reads "扫描完成", and reads the emptyFolders it collected. The first test follows the tap on
 * view12 into RootCleanActivity, built from the intent the scan started, and waits for it to
 * finish; the activity it then starts must carry clean_count equal to the scan's count. The second
 * compares the found paths relative to the storage root.
 */
package com.jallenia.clear

import android.content.Intent
import android.os.Environment
import com.jallenia.clear.ui.activity.CleanResultActivity
import com.jallenia.clear.ui.activity.KeyEmptyFolderScanActivity
import com.jallenia.clear.ui.activity.RootCleanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The empty-folder scan finds the empty folders; the clean screen deletes them and reports the count. */
@RunWith(RobolectricTestRunner::class)
class EmptyFolderCleanJobTest {

    /**
     * mkdirs makes every missing parent, so Backup/a/b also creates Backup and Backup/a, which
     * hold only folders.
     */
    private fun dir(path: String) = File(Environment.getExternalStorageDirectory(), path).apply { mkdirs() }

    private fun scan(): KeyEmptyFolderScanActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(KeyEmptyFolderScanActivity::class.java, Intent(app, KeyEmptyFolderScanActivity::class.java)).setup().get()
        runLooperUntil { activity.binding.view4.text == "扫描完成" }
        return activity
    }

    @Test
    fun emptyFoldersAreFoundAndDeleted() {
        val empty = dir("Movies/old")
        val nested = dir("Backup/a/b")
        // The file itself is not needed, only its parent Docs, which holds keep.txt and so must
        // survive.
        val full = externalFile("Docs/keep.txt").parentFile!!
        val scan = scan()
        // The count comes from the scan itself, and the clean_count check below compares against
        // it rather than a fixed number.
        val found = scan.emptyFolders.size

        scan.binding.view12.performClick()
        val clean = Robolectric.buildActivity(RootCleanActivity::class.java, shadowOf(scan).nextStartedActivity).setup().get()
        // Cleaning shows for at least 3 s before the result page.
        runLooperUntil { clean.isFinishing }

        assertFalse(empty.exists())
        assertFalse(nested.exists())
        assertTrue(full.exists())
        val result = shadowOf(clean).nextStartedActivity
        assertEquals(CleanResultActivity::class.java.name, result.component!!.className)
        // getLongExtra's default of 0 makes a missing extra fail the check unless the scan found
        // nothing.
        assertEquals(found.toLong(), result.getLongExtra("clean_count", 0))
    }

    @Test
    fun onlyFoldersWithNothingInsideCount() {
        dir("A/empty")
        dir("B/c/d")
        externalFile("C/file.bin")
        // D is created with nothing inside, so it is empty at the top level.
        dir("D")

        // removePrefix turns each absolute path into one relative to the storage root, so
        // <root>/A/empty becomes A/empty.
        val found = scan().emptyFolders.map { it.folderPath.removePrefix(Environment.getExternalStorageDirectory().path + "/") }.toSet()

        // A folder holding only an empty folder is not empty itself; a folder with a file never is.
        assertEquals(setOf("A/empty", "B/c/d", "D"), found.filter { !it.startsWith("Android") }.toSet())
    }
}
