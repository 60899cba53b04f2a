/*
 * Opens DestroyFileActivity, whose file tab (DestroyFileFragment) reads the DOC, TXT and PDF index
 * lists and whose image tab lists pictures from the media store. The file-tab tests fill those
 * lists with indexFiles, wait for the tab's adapter, then either select all and shred through the
 * confirm dialog or call onClick with a bare TextView carrying a filter id and read
 * displayedFiles. The image-tab tests read the picture count from the first tab's size label and
 * press the rescan text, checking that a rescan neither double-counts nor leaves the grid unable
 * to scroll when fewer pictures remain.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jallenia.clear.ui.activity.DestroyFileActivity
import com.jallenia.clear.ui.fragment.DestroyFileFragment
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The shredder's 文件 tab lists the indexed documents by date and deletes the selected ones after "粉碎". */
@RunWith(RobolectricTestRunner::class)
class FileShredderJobTest {

    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private val day = 24 * 3600_000L

    /** The tab reads the DOC, TXT and PDF lists; each test fills them, and no resume rescan replaces them. */
    @Before
    fun emptyIndex() {
        // indexFiles with no files leaves each key holding an empty list.
        listOf("DOC_KEY", "TXT_KEY", "PDF_KEY").forEach { indexFiles(it) }
    }

    private fun fileTab(): DestroyFileFragment {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DestroyFileActivity::class.java, Intent(app, DestroyFileActivity::class.java)).setup().get()
        // single() asserts exactly one DestroyFileFragment is attached.
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<DestroyFileFragment>().single()
        // The tab reads the index 2 s after it opens.
        runLooperUntil { tab.adapter != null }
        return tab
    }

    @Test
    fun selectAllAndShredDeletesTheDocuments() {
        val doc = externalFile("Documents/a.doc")
        val txt = externalFile("Documents/b.txt")
        indexFiles("DOC_KEY", doc)
        indexFiles("TXT_KEY", txt)
        val tab = fileTab()

        tab.binding.butSelectAll.performClick()
        tab.binding.butDeleteSelect.performClick()
        // Shredding runs only after the confirm dialog's tv_confirm is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

        assertFalse(doc.exists())
        assertFalse(txt.exists())
        // The tab's allFiles must be emptied along with the disk.
        assertEquals(0, tab.allFiles.size)
    }

    @Test
    fun dateFiltersShowTheFilesOfTheirPeriod() {
        val now = System.currentTimeMillis()
        fun doc(name: String, age: Long) = externalFile("Documents/$name").apply { setLastModified(now - age) }
        // Ages of 0, 10, 40 and 100 days; the checks below place 10 days inside
        // popup_but_depth_day but outside popup_but_depth_seven, 40 days inside
        // popup_but_depth_month, and 100 days only in popup_but_depth_month_up.
        indexFiles("DOC_KEY", doc("today.doc", 0), doc("week.doc", 10 * day), doc("month.doc", 40 * day), doc("old.doc", 100 * day))
        val tab = fileTab()
        fun shown(filterId: Int): Set<String> {
            // A fresh TextView carrying only the id picks the filter by id alone, with no popup
            // shown.
            tab.onClick(TextView(tab.requireContext()).apply { id = filterId })
            return tab.displayedFiles.map { File(it.path).name }.toSet()
        }

        assertEquals(setOf("today.doc"), shown(R.id.popup_but_depth_seven))
        assertEquals(setOf("today.doc", "week.doc"), shown(R.id.popup_but_depth_day))
        assertEquals(setOf("today.doc", "week.doc", "month.doc"), shown(R.id.popup_but_depth_month))
        assertEquals(setOf("old.doc"), shown(R.id.popup_but_depth_month_up))
        // The all filter shows all four files, the oldest included.
        assertEquals(4, shown(R.id.popup_but_depth_all).size)
    }

    @Test
    fun anUndatedFileDoesNotHideTheFilesAfterItFromTheDateFilters() {
        // setLastModified(0) sets the time to the epoch, older than any other date.
        val undated = externalFile("Documents/undated.doc").apply { setLastModified(0) }
        indexFiles("DOC_KEY", undated, externalFile("Documents/recent.doc"))
        val tab = fileTab()

        tab.onClick(TextView(tab.requireContext()).apply { id = R.id.popup_but_depth_seven })

        // Only recent.doc is shown: the undated file is dropped, yet the file after it still
        // passes.
        assertEquals(listOf("recent.doc"), tab.displayedFiles.map { File(it.path).name })
    }

    @Test
    fun rescanCountsEachPictureOnce() {
        registerMediaStore()
        externalFile("DCIM/Camera/a.jpg")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DestroyFileActivity::class.java, Intent(app, DestroyFileActivity::class.java)).setup().get()
        // The image count is the size label of the first tab in layoutTab.
        val imageCount = activity.binding.layoutTab.getChildAt(0).findViewById<TextView>(R.id.tv_item_depth_size)
        runLooperUntil { imageCount.text == "1" }

        activity.binding.repeatScanText.performClick()   // 重新扫描
        runLooperFor(3_000)

        // After the rescan both the label and allFiles must still be 1; a second count would have
        // added the picture again.
        assertEquals("1", imageCount.text.toString())
        assertEquals(1, activity.imageFragment.allFiles.size)
    }

    @Test
    @Config(qualifiers = "w320dp-h900dp")   // tall enough for the grid to show rows of pictures
    fun rescanWithFewerPicturesKeepsTheGridScrollable() {
        registerMediaStore()
        // Forty pictures, p1 to p40, first counted as 40.
        val pictures = (1..40).map { externalFile("DCIM/Camera/p$it.jpg") }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DestroyFileActivity::class.java, Intent(app, DestroyFileActivity::class.java)).setup().get()
        val imageCount = activity.binding.layoutTab.getChildAt(0).findViewById<TextView>(R.id.tv_item_depth_size)
        runLooperUntil { imageCount.text == "40" }
        // drop(4) deletes p5 to p40, leaving four pictures.
        pictures.drop(4).forEach { it.delete() }

        activity.binding.repeatScanText.performClick()   // 重新扫描
        // The scan ends on the IO thread; the grid is scrolled before the main thread runs again.
        val end = System.currentTimeMillis() + 10_000
        // Busy-waits on the test thread for up to 10 s until selectedFiles reaches 4, without
        // running the main looper.
        while (activity.selectedFiles.size != 4 && System.currentTimeMillis() < end) Thread.sleep(10)
        // Gives the IO thread a further 200 ms before the scroll.
        Thread.sleep(200)
        // 2,000 px is more than four pictures can fill, so the scroll runs past the new content.
        activity.imageFragment.binding.rvDepthList.scrollBy(0, 2_000)
        runLooperFor(3_000)

        // Once the main looper runs, the label must settle on 4.
        assertEquals("4", imageCount.text.toString())
    }
}
