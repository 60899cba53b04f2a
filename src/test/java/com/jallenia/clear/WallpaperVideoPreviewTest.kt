/*
 * Checks that WallpaperPreviewListener, given a fragment whose adapter mixes a non-video header
 * with two WallpaperItem entries, starts ImageViewPreviewActivity at an index counted among the
 * videos alone, with a list holding only those videos.
 */
package com.jallenia.clear

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.callback.WallpaperPreviewListener
import com.jallenia.clear.model.PreviewImageModel
import com.jallenia.clear.ui.activity.ImageViewPreviewActivity
import com.jallenia.clear.ui.fragment.WallpaperVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallpaper.WallpaperItem

/** A click on a video of the wallpaper video tab opens the preview at its place among the videos only. */
@RunWith(RobolectricTestRunner::class)
class WallpaperVideoPreviewTest {

    @Test
    fun clickOpensPreviewAtVideoIndex() {
        val fragment = WallpaperVideoFragment()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val video1 = WallpaperItem("https://example.com/v1.mp4", "v1")
        val video2 = WallpaperItem("https://example.com/v2.mp4", "v2")
        // The String header comes before the two videos, so video2 sits at adapter position 2 but
        // is the second video, index 1.
        fragment.adapter = WallpaperVideoFragment.ItemsAdapter(listOf("header", video1, video2))

        // The click reports adapter position 2; the listener must map it to the video index, which
        // the intent extras below are checked for.
        WallpaperPreviewListener(fragment).onItemClick(View(fragment.requireContext()), video2, 2)

        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ImageViewPreviewActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("position", -1))
        val list = intent.getParcelableArrayListExtra<PreviewImageModel>("list")!!
        // Only the two WallpaperItem entries become PreviewImageModel items; the header is left
        // out, so the size is 2, not 3.
        assertEquals(2, list.size)
    }
}
