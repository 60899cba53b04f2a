/*
 * Indexes documents under DOC_KEY and PDF_KEY, opens DocumentActivity and uses its tab,
 * select-all, per-row tick and delete views. The tests judge by the disk, not the list: a deleted
 * file no longer exists and every other one still does. tick runs 100 ms of looper time first
 * because row holders exist only after the list lays out.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import com.whxm.memorycleanerking.R
import com.jallenia.clear.ui.activity.DocumentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The document screen's tabs list the indexed documents of each type; the selected ones of the open tab are deleted. */
@RunWith(RobolectricTestRunner::class)
class DocumentCleanJobTest {

    private fun open(): DocumentActivity =
        Robolectric.buildActivity(DocumentActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocumentActivity::class.java)).setup().get()

    /** Taps the tick of the listed document at position, once the list has laid out. */
    private fun DocumentActivity.tick(position: Int) {
        runLooperFor(100)
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the !! fails
        // if 100 ms were not enough.
        binding.rvList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
    }

    @Test
    fun selectAllOnThePdfTabDeletesOnlyPdfs() {
        val doc = externalFile("Documents/plan.doc")
        val pdf = externalFile("Documents/scan.pdf")
        indexFiles("DOC_KEY", doc)
        indexFiles("PDF_KEY", pdf)
        val activity = open()

        // The PDF tab is opened before select-all, so select-all covers only that tab's files.
        activity.binding.llPdfBtn.performClick()
        activity.binding.ivSelectAll.performClick()
        activity.binding.tvDelete.performClick()

        assertFalse(pdf.exists())
        assertTrue(doc.exists())
    }

    @Test
    fun tickingOneDocumentDeletesOnlyThatOne() {
        val plan = externalFile("Documents/plan.doc")
        val notes = externalFile("Documents/notes.doc")
        indexFiles("DOC_KEY", plan, notes)
        val activity = open()

        // Position 0 is plan.doc; notes.doc at position 1 stays unticked.
        activity.tick(0)
        activity.binding.tvDelete.performClick()

        assertFalse(plan.exists())
        assertTrue(notes.exists())
    }

    @Test
    fun documentUntickedAfterSelectAllSurvivesTheDelete() {
        val plan = externalFile("Documents/plan.doc")
        val notes = externalFile("Documents/notes.doc")
        indexFiles("DOC_KEY", plan, notes)
        val activity = open()
        activity.tick(0)
        activity.binding.ivSelectAll.performClick()
        // The untick comes after select-all, and the delete must honour it, leaving notes.doc.
        activity.tick(1)
        activity.binding.tvDelete.performClick()

        assertFalse(plan.exists())
        assertTrue(notes.exists())
    }
}
