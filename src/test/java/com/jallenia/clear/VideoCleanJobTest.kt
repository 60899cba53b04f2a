/*
 * Creates real files under /storage/emulated/0, indexes them under "MP4_KEY", and opens
 * MainVideoClearActivity, whose AlbumAdapter fills two albums after setup. Tapping album 0 opens
 * VideoActivity and tapping album 1 opens ImageListActivity2. Each test then selects, deletes,
 * confirms through the dialog, and checks on disk which files survive. /storage is a real host
 * path, so teardown removes it only when it did not exist before.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import com.jallenia.clear.adapter.AlbumAdapter
import com.jallenia.clear.ui.activity.ImageListActivity2
import com.jallenia.clear.ui.activity.MainVideoClearActivity
import com.jallenia.clear.ui.activity.VideoActivity
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Paths

/**
 * The clean tab's 相册 album opens the video screen; its 拍摄 tab holds the camera videos, the selected ones are deleted after confirming.
 * Its 短视频 album opens the short-video list of just those videos.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCleanJobTest {

    /**
     * JUnit creates a new instance for each test, so this check runs before that test's files
     * exist.
     */
    private val storage = File("/storage")
    private val hostHadStorage = storage.exists()

    /** The screen puts the videos under the device path /storage/emulated/0/DCIM into 拍摄, so the emulated storage lies there. */
    @Before
    fun deviceStorage() = ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"))

    @After
    fun removeDeviceStorage() {
        // Leaves an existing host /storage untouched and deletes only what the tests created.
        if (!hostHadStorage) storage.deleteRecursively()
    }

    @Test
    fun cameraAlbumOfTheCleanTabOpensTheVideoScreenWhichDeletesOnlyCameraVideos() {
        // Over 10 MB, so the clean tab counts it as an album (相册) video, not a short one.
        val camera = externalFile("DCIM/Camera/VID_1.mp4", 10_300_000)
        // This file lies outside DCIM, so it must survive the deletion in the 拍摄 tab.
        val download = externalFile("Download/movie.mp4", 4096)
        indexFiles("MP4_KEY", camera, download)
        val app = RuntimeEnvironment.getApplication()
        val clear = Robolectric.buildActivity(MainVideoClearActivity::class.java, Intent(app, MainVideoClearActivity::class.java)).setup().get()
        val albums = clear.binding.recyclerView.adapter as AlbumAdapter
        // The albums arrive after setup, so the looper runs until both are present, with a 5 s
        // limit.
        runLooperUntil(5_000) { albums.data.size == 2 }
        assertEquals(listOf("相册", "短视频"), albums.data.map { it.name })
        // Position 0 is 相册, as the assertion above confirms.
        albums.getOnItemClickListener()!!.onItemClick(albums, View(clear), 0)
        val activity = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(clear).nextStartedActivity).setup().get()
        // Gives the pager time to build its first page, which is read as child 0 below.
        runLooperFor(300)

        val page = activity.binding.viewPager.getChildAt(0)
        page.findViewById<View>(R.id.iv_all_selected).performClick()
        page.findViewById<View>(R.id.tv_del_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // The deletion runs after the confirm click, so the looper is run before the files are
        // checked.
        runLooperFor(200)

        assertFalse(camera.exists())
        assertTrue(download.exists())
    }

    @Test
    fun shortVideoAlbumListsOnlyItsVideosAndDeletesTheTickedOne() {
        val camera = externalFile("DCIM/Camera/VID_1.mp4", 10_300_000)
        val clip = externalFile("Download/clip.mp4", 4096)
        indexFiles("MP4_KEY", camera, clip)
        registerMediaStore()
        val app = RuntimeEnvironment.getApplication()
        val clear = Robolectric.buildActivity(MainVideoClearActivity::class.java, Intent(app, MainVideoClearActivity::class.java)).setup().get()
        val albums = clear.binding.recyclerView.adapter as AlbumAdapter
        runLooperUntil(5_000) { albums.data.size == 2 }
        // Position 1 is the 短视频 album.
        albums.getOnItemClickListener()!!.onItemClick(albums, View(clear), 1)
        val list = Robolectric.buildActivity(ImageListActivity2::class.java, shadowOf(clear).nextStartedActivity).setup().get()
        // Among rows with fileType 1, only the 4096-byte clip is listed. The camera video is over
        // 10 MB and belongs to the 相册 album instead.
        assertEquals(listOf(clip.path), list.mAdapter.data.filter { it.fileType == 1 }.map { it.path })

        list.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        list.binding.tvDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

        // Only the ticked clip is deleted, and the camera video stays.
        assertFalse(clip.exists())
        assertTrue(camera.exists())
        runLooperFor(100)
        // After the looper runs, the short-video album on the clean screen reports 0 items and 0
        // bytes, so the deletion done on the list screen is reflected back there.
        assertEquals(0 to 0L, albums.data[1].list.size to albums.data[1].size)
    }
}
