/*
 * Builds one DepthGroup of two 10-byte voice files, binds it through DepthVoiceAdapter inside a
 * RecyclerView and clicks the row's views directly. The adapter's callback records each (item,
 * selected) pair, so the test checks both the group's isAllSelected flag and the exact sequence of
 * reports.
 */
package com.jallenia.clear

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.clear.adapter.DepthVoiceAdapter
import com.whxm.memorycleanerking.R
import model.DepthFileItem
import model.DepthGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The depth-clean voice list: a group's check box selects all its files; unchecking one file clears the group's. */
@RunWith(RobolectricTestRunner::class)
class DepthVoiceAdapterRulesTest {

    @Test
    fun selectAllSelectsTheGroupAndDeselectingOneFileClearsIt() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.cacheDir, "voice").apply { mkdirs() }
        val items = listOf("a.amr", "b.amr").map { DepthFileItem("voice", File(dir, it).apply { writeBytes(ByteArray(10)) }, 10) }
        // Both DepthFileItems share one list inside the single group shown as row 0.
        val group = DepthGroup("voice", ArrayList(items), System.currentTimeMillis(), 3)
        val reported = ArrayList<Pair<DepthFileItem, Boolean>>()
        val adapter = DepthVoiceAdapter(mutableListOf(group)) { item, selected -> reported.add(item to selected) }
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        // A bare RecyclerView has no window, so each call measures and lays it out at 1080×1920 by
        // hand before taking the first child; calling it again after a click returns the rebound
        // row.
        fun row(): View {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.getChildAt(0)
        }

        row().findViewById<View>(R.id.but_item_select_all).performClick()

        assertTrue(group.isAllSelected)
        // Select-all reports every item as selected, in list order.
        assertEquals(items.map { it to true }, reported)

        // Child 1 of layout_file_flex is the second file's view, b.amr, as the report check below
        // confirms.
        row().findViewById<ViewGroup>(R.id.layout_file_flex).getChildAt(1).findViewById<View>(R.id.item_depth_select).performClick()

        assertFalse(group.isAllSelected)
        assertEquals(items[1] to false, reported.last())
        // The first file keeps its selection; only the group flag drops.
        assertTrue(items[0].isSelected)
    }
}
