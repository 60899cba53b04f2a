/*
 * Checks the QQ deep-clean screen, which lists rows keyed by data type in clearItems. Each row is
 * filled by a scan of the granted com.tencent.mobileqq data tree. Clicking a scanned row starts
 * DepthClearActivity. The handed-over files and the starting tab are read back from
 * FileCacheManager.instance.listener. A second test scrolls to each row and checks that the row
 * ends up fully on screen.
 */
package com.jallenia.clear

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import app.util.FileCacheManager
import com.jallenia.clear.ui.activity.DepthClearActivity
import com.jallenia.clear.ui.activity.QQClearDepthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A QQ deep-clean row hands its scanned files to DepthClearActivity, opened on that type's tab. */
@RunWith(RobolectricTestRunner::class)
class QQDeepCleanJobTest {

    @Test
    fun videoRowOpensDepthClearOnTheVideoTab() {
        // One 8192-byte file in the shortvideo folder is the only video, so the video row's size
        // must equal it exactly.
        externalFile("Android/data/com.tencent.mobileqq/Tencent/MobileQQ/shortvideo/v1.mp4", 8192)
        ExternalStorageDocumentsStandIn.grantDataTree("com.tencent.mobileqq")
        val app = RuntimeEnvironment.getApplication()

        val list = Robolectric.buildActivity(QQClearDepthActivity::class.java, Intent(app, QQClearDepthActivity::class.java)).setup().get()
        val videos = list.clearItems["QQ_MP4_KEY"]!!
        // scanning drops to 0 when the row's scan is done. Reading size earlier could see a
        // partial total.
        idleUntil { videos.scanning == 0 }
        assertEquals(8192L, videos.size)

        videos.view!!.performClick()
        // peekNextStartedActivity leaves the intent queued, so the assert below can still take it
        // with nextStartedActivity.
        idleUntil { shadowOf(list).peekNextStartedActivity() != null }

        assertEquals(DepthClearActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        val result = FileCacheManager.instance.listener!!
        assertEquals(listOf("QQ_MP4_KEY"), result.files.map { it.name })
        // Page index 1 is the tab the video row opens on.
        assertEquals(1, result.initialPage)
    }

    @Test
    fun everyRowShowsWholeWhenScrolledTo() {
        ExternalStorageDocumentsStandIn.grantDataTree("com.tencent.mobileqq")
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(QQClearDepthActivity::class.java, Intent(app, QQClearDepthActivity::class.java)).setup().get()

        // Each row is checked on its own, and the key is passed as the assert message so a failure
        // names the row.
        for ((key, item) in list.clearItems) {
            val row = item.view!!
            // The second argument true asks for the rectangle to be brought on screen at once,
            // without smooth scrolling, and the idle lets the resulting layout settle.
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            val shown = Rect()
            // A row passes only if it has a height, is visible, and its visible rectangle is as
            // tall as the whole row.
            assertTrue(key, row.height > 0 && row.getGlobalVisibleRect(shown) && shown.height() == row.height)
        }
    }
}
