/*
 * Tests the old-photo screen's listing, filtering and deletion against image files on the shadowed
 * external storage. The first two tests put images in the index and build the activity. They
 * select every shown photo, delete, and read the count label. The third test checks the static age
 * test behind each time option. The fourth picks options through the time dialog. All ages are
 * counted with the day constant.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import app.util.FileCacheManager
import com.jallenia.clear.ui.activity.KeyAlbumCleanActivity
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The old-photo screen lists the indexed photos for the chosen time range and deletes the selected ones. */
@RunWith(RobolectricTestRunner::class)
class OldPhotoCleanJobTest {

    /**
     * One day in milliseconds: 24 * 3,600,000 = 86,400,000.
     */
    private val day = 24 * 3600_000L

    @Test
    fun selectedOldPhotosAreDeleted() {
        // Dating this photo 800 days back puts it past the 731-day age that option 5 accepts,
        // while the other file keeps the current time.
        val old = externalFile("DCIM/Camera/old.jpg").apply { setLastModified(System.currentTimeMillis() - 800 * day) }
        val recent = externalFile("DCIM/Camera/new.jpg")
        registerMediaStore()
        val app = RuntimeEnvironment.getApplication()
        // The screen re-reads the media store on resume, as the app's index does.
        FileCacheManager.instance.startObservable(app)
        // Waits up to 10 s for both photos to reach the image index, so the screen's first load
        // finds 2.
        runLooperUntil(10_000) { FileCacheManager.instance.getCachedList("IMAGE_KEY").size == 2 }
        val activity = Robolectric.buildActivity(KeyAlbumCleanActivity::class.java, Intent(app, KeyAlbumCleanActivity::class.java)).setup().get()
        runLooperFor(200)
        assertEquals("找到2张历史照片", activity.binding.tvImageCount.text.toString())

        // Option 5 accepts only ages past 730 days, as the age test below shows, so only the old
        // photo stays listed.
        activity.filter(5)   // "两年前"
        runLooperFor(200)
        // Selection is filled straight into the adapter's set instead of through row clicks.
        activity.adapter.selectedItems.addAll(activity.adapter.data)
        activity.binding.btnDelete.performClick()
        // Deletion finishes off the main thread, so the looper runs until the file is gone, then
        // 200 ms more for the label to update.
        runLooperUntil(5_000) { !old.exists() }
        runLooperFor(200)

        assertFalse(old.exists())
        assertTrue(recent.exists())
        assertEquals("找到0张历史照片", activity.binding.tvImageCount.text.toString())
        activity.filter(0)   // "全部时间": the deleted photo is gone from the index too
        runLooperFor(200)
        assertEquals("找到1张历史照片", activity.binding.tvImageCount.text.toString())
    }

    @Test
    @Config(qualifiers = "w320dp-h900dp")   // tall enough for the grid to show rows of photos
    fun deletingKeepsTheGridScrollableUntilItsRefresh() {
        // Forty indexed photos give the grid enough rows to scroll in the tall screen the
        // qualifier sets.
        val photos = (1..40).map { externalFile("DCIM/Camera/p$it.jpg") }
        indexFiles("IMAGE_KEY", *photos.toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(KeyAlbumCleanActivity::class.java, Intent(app, KeyAlbumCleanActivity::class.java)).setup().get()
        runLooperFor(200)
        activity.adapter.selectedItems.addAll(activity.adapter.data)

        activity.binding.btnDelete.performClick()
        // The files go on the IO thread; the grid is scrolled before the main thread runs again.
        val end = System.currentTimeMillis() + 10_000
        // Polls every 10 ms for at most 10 s, without running the main looper; the extra 200 ms
        // lets the delete work end after the last file goes.
        while (photos.any { it.exists() } && System.currentTimeMillis() < end) Thread.sleep(10)
        Thread.sleep(200)
        // Scrolling 2,000 px while the adapter still holds the deleted rows has to go through; the
        // looper then runs the refresh, and the count reads 0.
        activity.binding.rvImages.scrollBy(0, 2_000)
        runLooperFor(200)

        assertEquals("找到0张历史照片", activity.binding.tvImageCount.text.toString())
    }

    @Test
    fun timeOptionsCoverTheirAgeRanges() {
        // The ages sit on each side of the 30, 182/183, 365/366 and 730/731-day bounds. Option 1
        // keeps up to 30 days, 2 up to 182, 3 up to 365, 4 all but 731, 5 only 731, and 0
        // everything.
        val ages = listOf(0L, 30 * day, 31 * day, 182 * day, 183 * day, 365 * day, 366 * day, 730 * day, 731 * day)
        fun accepted(option: Int) = ages.filter { KeyAlbumCleanActivity.inTimeOption(option, it) }

        assertEquals(ages, accepted(0))
        assertEquals(listOf(0L, 30 * day), accepted(1))
        assertEquals(listOf(0L, 30 * day, 31 * day, 182 * day), accepted(2))
        assertEquals(listOf(0L, 30 * day, 31 * day, 182 * day, 183 * day, 365 * day), accepted(3))
        assertEquals(ages.dropLast(1), accepted(4))
        assertEquals(listOf(731 * day), accepted(5))
    }

    @Test
    fun timeFilterCanGoBackToAllTime() {
        val recent = externalFile("DCIM/Camera/new.jpg")
        // At 100 days old, the one-month option drops this photo and leaves 1 of the 2.
        val old = externalFile("DCIM/Camera/old.jpg").apply { setLastModified(System.currentTimeMillis() - 100 * day) }
        indexFiles("IMAGE_KEY", recent, old)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(KeyAlbumCleanActivity::class.java, Intent(app, KeyAlbumCleanActivity::class.java)).setup().get()
        // Opens the time dialog, clicks the option view with the given id, runs the looper for 500
        // ms and returns the number of rows shown.
        fun pick(option: Int): Int {
            activity.binding.llTime.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
            runLooperFor(500)
            return activity.adapter.data.size
        }

        assertEquals(1, pick(R.id.tv_one_month))
        assertEquals(2, pick(R.id.tv_all_time))
    }
}
