/*
 * Drives the picture-cleaning screens end to end under Robolectric, using files it creates on
 * external storage and indexes under IMAGE_KEY before any screen starts. One test selects every
 * picture on the list screen, confirms the dialog and expects the files gone and
 * MediaResultActivity started. The others start the picture-clear screen, wait with runMainUntil
 * until its albums are built from file paths and modification times, and then open an album by its
 * adapter position. The selection and deletion happen on the opened screen. The asserts then read
 * the album entries on the still-running picture-clear screen to see that it dropped the deleted
 * pictures.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import com.jallenia.clear.ui.activity.ImageListActivity2
import com.jallenia.clear.ui.activity.MainImageClearActivity
import com.jallenia.clear.ui.activity.PictureSimilarActivity
import com.jallenia.clear.ui.activity.MediaResultActivity
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/**
 * The picture list groups the indexed pictures by date and deletes the checked ones, then shows the freed size;
 * the 清理 tab's picture albums open the screens that delete, each listing its own pictures, and drop what those delete.
 */
@RunWith(RobolectricTestRunner::class)
class PictureCleanJobTest {

    @Test
    fun checkedPicturesAreDeletedAndTheResultOpens() {
        // Sizes of 3000 and 2000 bytes give a 5000-byte batch, so the result screen has a nonzero
        // amount to report.
        val first = externalFile("DCIM/Camera/IMG_1.jpg", 3000)
        val second = externalFile("Pictures/IMG_2.png", 2000)
        indexFiles("IMAGE_KEY", first, second)
        // The delete also drops the pictures' media store rows.
        registerMediaStore()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ImageListActivity2::class.java).putExtra("type", "image")

        val activity = Robolectric.buildActivity(ImageListActivity2::class.java, intent).setup().get()
        // The select-all icon ticks both rows, so the delete button acts on both pictures.
        activity.binding.ivSelectAll.performClick()
        activity.binding.tvDelete.performClick()
        // Deletion runs only after tv_confirm in the latest confirm dialog is clicked, so
        // asserting before this click would find both files still present.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

        assertFalse(first.exists())
        assertFalse(second.exists())
        // nextStartedActivity removes the intent it returns from the queue, so a second call would
        // not see the same start.
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(MediaResultActivity::class.java.name, result.component!!.className)
    }

    @Test
    fun cleanTabAlbumsAreFilledAndSimilarOpensItsScreen() {
        // Only the differences between the times matter here: 1 s between the camera pictures and
        // 60 s to the screenshot.
        val noon = Calendar.getInstance().apply { set(2024, Calendar.MAY, 20, 12, 0, 0) }.timeInMillis
        val first = externalFile("DCIM/Camera/IMG_1.jpg", 3000).apply { setLastModified(noon) }
        val second = externalFile("DCIM/Camera/IMG_2.jpg", 2000).apply { setLastModified(noon - 1_000) }
        val shot = externalFile("Pictures/Screenshots/Screenshot_1.png", 1000).apply { setLastModified(noon - 60_000) }
        indexFiles("IMAGE_KEY", first, second, shot)
        registerMediaStore()
        val app = RuntimeEnvironment.getApplication()
        val clear = Robolectric.buildActivity(MainImageClearActivity::class.java, Intent(app, MainImageClearActivity::class.java)).setup().get()
        // runMainUntil advances the main looper 50 ms at a time, for up to 400 rounds, until all
        // four albums exist.
        runMainUntil { clear.albumItems.size == 4 }
        // With these timestamps the two camera pictures 1 s apart count as 相册, 相似图片 and 连拍, and
        // the screenshot path alone makes 截图, in this order.
        assertEquals(listOf("相册" to 2, "相似图片" to 2, "连拍" to 2, "截图" to 1), clear.albumItems.map { it.name to it.list.size })

        val rows = clear.albumAdapter.getOnItemClickListener()!!
        // Position 1 is 相似图片 in the order asserted above, so the click must start
        // PictureSimilarActivity.
        rows.onItemClick(clear.albumAdapter, View(clear), 1)
        assertEquals(PictureSimilarActivity::class.java.name, shadowOf(clear).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAlbumListsOnlyItsPicturesAndDeletesTheTickedOne() {
        val noon = Calendar.getInstance().apply { set(2024, Calendar.MAY, 20, 12, 0, 0) }.timeInMillis
        val first = externalFile("DCIM/Camera/IMG_1.jpg", 3000).apply { setLastModified(noon) }
        // Gaps of 60 s and 120 s keep the pictures too far apart for the similar or burst albums,
        // so only two albums appear.
        val second = externalFile("DCIM/Camera/IMG_2.jpg", 2000).apply { setLastModified(noon - 60_000) }
        val shot = externalFile("Pictures/Screenshots/Screenshot_1.png", 1000).apply { setLastModified(noon - 120_000) }
        indexFiles("IMAGE_KEY", first, second, shot)
        registerMediaStore()
        val app = RuntimeEnvironment.getApplication()
        val clear = Robolectric.buildActivity(MainImageClearActivity::class.java, Intent(app, MainImageClearActivity::class.java)).setup().get()
        runMainUntil { clear.albumItems.size == 2 }
        assertEquals(listOf("相册", "截图"), clear.albumItems.map { it.name })

        // Position 0 is 相册. Its start intent is then used to build the list screen, so the list
        // gets exactly the extras the album sent.
        clear.albumAdapter.getOnItemClickListener()!!.onItemClick(clear.albumAdapter, View(clear), 0)
        val list = Robolectric.buildActivity(ImageListActivity2::class.java, shadowOf(clear).nextStartedActivity).setup().get()
        // Only rows with fileType 1 are compared, so rows of any other type in the adapter are
        // left out. The screenshot must not appear, because the album lists only its own two
        // pictures.
        assertEquals(setOf(first.path, second.path), list.mAdapter.data.filter { it.fileType == 1 }.map { it.path }.toSet())
        val ticked = list.mAdapter.getItem(1).path
        // The recycler view has already been laid out by setup, so the holder at position 1
        // exists. Clicking its iv_select ticks that one row.
        list.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        list.binding.tvDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

        // Exactly one of the three files is gone, and it is the ticked one.
        assertEquals(listOf(ticked), listOf(first, second, shot).filterNot { it.exists() }.map { it.path })
        runLooperFor(100)
        val left = listOf(first, second).filter { it.exists() }
        // The picture-clear screen's first album must keep only the surviving file, with its size
        // equal to that file's length. For example, if IMG_2 was ticked, the album holds IMG_1 at
        // 3000 bytes.
        assertEquals(left.map { it.path } to left.sumOf { it.length() }, clear.albumItems[0].list.map { it.path } to clear.albumItems[0].size)
    }

    @Test
    fun albumDropsThePicturesDeletedOnTheSimilarScreen() {
        val noon = Calendar.getInstance().apply { set(2024, Calendar.MAY, 20, 12, 0, 0) }.timeInMillis
        val first = externalFile("Pictures/IMG_1.jpg", 3000).apply { setLastModified(noon) }
        // The two pictures are 4 s apart outside the camera folder, so the only album is 相似图片, at
        // 3000 + 2000 = 5000 bytes.
        val second = externalFile("Pictures/IMG_2.jpg", 2000).apply { setLastModified(noon - 4_000) }
        indexFiles("IMAGE_KEY", first, second)
        val app = RuntimeEnvironment.getApplication()
        val clear = Robolectric.buildActivity(MainImageClearActivity::class.java, Intent(app, MainImageClearActivity::class.java)).setup().get()
        runMainUntil { clear.albumItems.size == 1 }
        assertEquals("相似图片" to 5000L, clear.albumItems[0].name to clear.albumItems[0].size)

        clear.albumAdapter.getOnItemClickListener()!!.onItemClick(clear.albumAdapter, View(clear), 0)
        val similar = Robolectric.buildActivity(PictureSimilarActivity::class.java, shadowOf(clear).nextStartedActivity).setup().get()
        // The similar screen fills its pager asynchronously, so selection waits until the pager
        // has an adapter.
        runMainUntil { similar.binding.vpList.adapter != null }
        similar.binding.llSelect.performClick()
        similar.binding.btnClean.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

        assertFalse(first.exists())
        // After the delete the album on the picture-clear screen reports no pictures and zero
        // bytes.
        assertEquals(0 to 0L, clear.albumItems[0].list.size to clear.albumItems[0].size)
    }
}
