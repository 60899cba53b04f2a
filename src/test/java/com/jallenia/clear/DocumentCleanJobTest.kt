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

    @Test
    fun selectAllOnThePdfTabDeletesOnlyPdfs() {
        val doc = externalFile("Documents/plan.doc")
        val pdf = externalFile("Documents/scan.pdf")
        indexFiles("DOC_KEY", doc)
        indexFiles("PDF_KEY", pdf)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DocumentActivity::class.java, Intent(app, DocumentActivity::class.java)).setup().get()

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
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DocumentActivity::class.java, Intent(app, DocumentActivity::class.java)).setup().get()

        activity.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        activity.binding.tvDelete.performClick()

        assertFalse(plan.exists())
        assertTrue(notes.exists())
    }

    @Test
    fun documentUntickedAfterSelectAllSurvivesTheDelete() {
        val plan = externalFile("Documents/plan.doc")
        val notes = externalFile("Documents/notes.doc")
        indexFiles("DOC_KEY", plan, notes)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DocumentActivity::class.java, Intent(app, DocumentActivity::class.java)).setup().get()
        fun tick(position: Int) {
            runLooperFor(100)
            activity.binding.rvList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        }

        tick(0)
        activity.binding.ivSelectAll.performClick()
        tick(1)
        activity.binding.tvDelete.performClick()

        assertFalse(plan.exists())
        assertTrue(notes.exists())
    }
}
