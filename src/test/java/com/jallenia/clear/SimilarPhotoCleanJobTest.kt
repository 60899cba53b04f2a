/*
 * Checks how PictureSimilarActivity groups pictures and deletes the chosen group. Camera pictures
 * are created with set modification times, indexed under IMAGE_KEY, and then the screen is opened
 * and awaited until its adapter exists. A group holds pictures from one day whose times are under
 * 5 s from the newest picture in the group. A picture with no partner forms no group. Selecting
 * all and confirming the dialog deletes the grouped files only.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import com.jallenia.clear.ui.activity.PictureSimilarActivity
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

/** Pictures of one day taken less than 5 s after each other form a group; the selected ones are deleted. */
@RunWith(RobolectricTestRunner::class)
class SimilarPhotoCleanJobTest {

    /**
     * Milliseconds are cleared so the offsets below are exact. The 4999 ms versus 5000 ms boundary
     * case depends on this.
     */
    private val noon = Calendar.getInstance().apply {
        set(2024, Calendar.MAY, 20, 12, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun photo(name: String, time: Long) = externalFile("DCIM/Camera/$name").apply { setLastModified(time) }

    /**
     * The position extra tells the screen which group to show. The wait allows up to 3000 for the
     * screen to initialise its adapter.
     */
    private fun open(position: Int = 0): PictureSimilarActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PictureSimilarActivity::class.java).putExtra("position", position)
        val activity = Robolectric.buildActivity(PictureSimilarActivity::class.java, intent).setup().get()
        runLooperUntil(3_000) { activity.isInitialised() }
        return activity
    }

    /**
     * mAdapter is only set once the groups are built. Reading it before then throws
     * UninitializedPropertyAccessException, which counts as not yet initialised.
     */
    private fun PictureSimilarActivity.isInitialised() = try { mAdapter; true } catch (e: UninitializedPropertyAccessException) { false }

    @Test
    fun selectedSimilarGroupIsDeleted() {
        val burst1 = photo("b1.jpg", noon)
        val burst2 = photo("b2.jpg", noon - 2_000)
        // 60 s after the burst, this picture forms no group and must survive the clean.
        val later = photo("later.jpg", noon - 60_000)
        indexFiles("IMAGE_KEY", burst1, burst2, later)
        val activity = open()

        activity.binding.llSelect.performClick()
        activity.binding.btnClean.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

        assertFalse(burst1.exists())
        assertFalse(burst2.exists())
        assertTrue(later.exists())
    }

    @Test
    fun groupingIsPerDayAndWithinFiveSecondsOfTheNewestPicture() {
        // day2 is exactly 24 h after noon, so d.jpg and e.jpg fall on the next day.
        val day2 = noon + 24 * 3600_000L
        indexFiles("IMAGE_KEY",
            photo("a.jpg", noon), photo("b.jpg", noon - 4_999), photo("c.jpg", noon - 5_000),
            photo("d.jpg", day2), photo("e.jpg", day2 - 1_000),
            photo("single.jpg", noon + 2 * 24 * 3600_000L))

        val groups = open().groups.map { g -> g.items.map { File(it.path).name }.toSet() }.toSet()

        // a and b are 4999 ms apart and group together. c is exactly 5000 ms from a, so it is left
        // out. d and e are 1 s apart on the next day and form a second group. single and c, being
        // alone, appear in no group.
        assertEquals(setOf(setOf("a.jpg", "b.jpg"), setOf("d.jpg", "e.jpg")), groups)
    }
}
