/*
 * Checks the root-folder clean flow. RootScanActivity scans the top of external storage, sets its
 * status text to 可清理 when done and exposes the found paths in rubbishPathList. Its clean button
 * starts RootCleanActivity, which deletes those paths, finishes, and starts CleanResultActivity
 * with the freed amount. The tests create files by name and check which ones are found or survive.
 */
package com.jallenia.clear

import android.content.Intent
import com.jallenia.clear.ui.activity.CleanResultActivity
import com.jallenia.clear.ui.activity.RootCleanActivity
import com.jallenia.clear.ui.activity.RootScanActivity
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

/** The root-folder scan lists the junk files at the top of the storage; the clean screen deletes them. */
@RunWith(RobolectricTestRunner::class)
class RootFolderCleanJobTest {

    private fun scan(): RootScanActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(RootScanActivity::class.java, Intent(app, RootScanActivity::class.java)).setup().get()
        // The scan result is read only after the status text turns to 可清理.
        runLooperUntil { activity.binding.scanStatusText.text == "可清理" }
        return activity
    }

    @Test
    fun scannedJunkIsDeletedByTheCleanScreen() {
        val log = externalFile("crash.log", 3000)
        val temp = externalFile("upload.tmp", 1000)
        val photo = externalFile("photo.jpg")
        val scan = scan()

        scan.binding.cleanButton.performClick()
        val next = shadowOf(scan).nextStartedActivity
        assertEquals(RootCleanActivity::class.java.name, next.component!!.className)
        val clean = Robolectric.buildActivity(RootCleanActivity::class.java, next).setup().get()
        // RootCleanActivity finishes itself after deleting, so isFinishing marks the end of the
        // clean.
        runLooperUntil { clean.isFinishing }

        assertFalse(log.exists())
        assertFalse(temp.exists())
        assertTrue(photo.exists())
        val result = shadowOf(clean).nextStartedActivity
        assertEquals(CleanResultActivity::class.java.name, result.component!!.className)
        // clean_count carries bytes here: 3000 for crash.log plus 1000 for upload.tmp gives 4000,
        // and photo.jpg is not counted.
        assertEquals(4000L, result.getLongExtra("clean_count", 0))
    }

    @Test
    fun onlyTopLevelJunkNamesCountAndDatFilesAreSkipped() {
        listOf(".hidden", "app.apk", "error_log.txt", "logcat", "a.tmp", "notes.txt", "conf.xml",
            "cache.dat", "x.dat.log", "photo.jpg", "song.mp3").forEach { externalFile(it) }
        // A log file inside a subfolder must not be found, because only the top level is scanned.
        externalFile("sub/deep.log")

        val found = scan().rubbishPathList.value.map { File(it).name }.toSet()

        // Hidden files, .apk, names containing log, .tmp, .txt and .xml are found. Any name
        // containing .dat is skipped, even x.dat.log, and so are media files like .jpg and .mp3.
        assertEquals(setOf(".hidden", "app.apk", "error_log.txt", "logcat", "a.tmp", "notes.txt", "conf.xml"), found)
    }
}
