/*
 * Checks the slimming screen's big file list and its document tile against files on the shadowed
 * external storage. The first two tests index MP4 files under the big file key with a size
 * argument of 1000 times their number, so their order by size is known. They let the screen load
 * for 1.5 s and compare its list, and the first then checks one file and deletes it. The third
 * test registers the media store with all-files access and waits for the document tile to hold the
 * two documents.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import com.jallenia.clear.adapter.SlimmingDownAdapter
import com.jallenia.clear.ui.activity.SlimmingDownActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Phone slimming counts the indexed documents, lists the six biggest indexed files and deletes the checked ones. */
@RunWith(RobolectricTestRunner::class)
class PhoneSlimmingJobTest {

    @Test
    fun checkedBigFileIsDeletedFromTheTopSix() {
        // Seven files with size arguments 1000 to 7000: f7 is the biggest, and f1, the smallest,
        // is the one left out of the top six.
        val files = (1..7).map { externalFile("Movies/f$it.mp4", 1000 * it) }
        indexFiles("BIG_KEY", *files.toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        registerStorageSize()
        val activity = Robolectric.buildActivity(SlimmingDownActivity::class.java, Intent(app, SlimmingDownActivity::class.java)).setup().get()
        runLooperFor(1_500)

        // The biggest six, largest first; the smallest file is not offered.
        assertEquals(files.drop(1).reversed().map { it.path }, activity.mFileInformationList.map { it.path })
        // Index 0 is the largest, f7, which is files[6]; the asserts below expect it deleted while
        // f1 and f6 stay.
        activity.mFileInformationList[0].selected = true
        activity.binding.tvDelete.performClick()

        assertFalse(files[6].exists())
        assertTrue(files[0].exists() && files[5].exists())
        // The six offered minus the one deleted leaves 5; f1 is not moved into the freed slot.
        assertEquals(5, activity.mFileInformationList.size)
    }

    @Test
    fun threeBigFilesAreAllListedLargestFirst() {
        val files = (1..3).map { externalFile("Movies/s$it.mp4", 1000 * it) }
        indexFiles("BIG_KEY", *files.toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        registerStorageSize()
        val activity = Robolectric.buildActivity(SlimmingDownActivity::class.java, Intent(app, SlimmingDownActivity::class.java)).setup().get()
        runLooperFor(1_500)

        // With fewer than six files, all three are listed, largest first, and the delete button is
        // shown.
        assertEquals(files.reversed().map { it.path }, activity.mFileInformationList.map { it.path })
        assertEquals(View.VISIBLE, activity.binding.tvDelete.visibility)
    }

    @Test
    fun documentTileCountsTheDocumentsTheIndexFinds() {
        grantAllFilesAccess()
        registerMediaStore()
        externalFile("Documents/plan.doc")
        externalFile("Documents/scan.pdf")
        val app = RuntimeEnvironment.getApplication()
        registerStorageSize()
        val activity = Robolectric.buildActivity(SlimmingDownActivity::class.java, Intent(app, SlimmingDownActivity::class.java)).setup().get()
        // first throws if no tile named 文档 exists; the tile's list is then polled in place while
        // the index scan fills it.
        val documents = (activity.binding.rvSlimmingDown.adapter as SlimmingDownAdapter).data.first { it.name == "文档" }

        // Waits up to 10 s for the index to count both plan.doc and scan.pdf.
        runLooperUntil(10_000) { documents.size == 2 }

        assertEquals(2, documents.size)
    }
}
