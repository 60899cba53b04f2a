/*
 * Runs WXClearActivity over a granted data tree and waits until clearing turns true before
 * checking what it found. One test presses the clear button and checks which files are deleted.
 * The other toggles select-all off and on and checks that the total and the clear button come
 * back.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import com.jallenia.clear.ui.activity.WXClearActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The WeChat junk clean scans the granted Android/data/com.tencent.mm tree and deletes the junk. */
@RunWith(RobolectricTestRunner::class)
class WeChatJunkCleanJobTest {

    @Test
    fun cleaningDeletesJunkAndKeepsChatFiles() {
        val wx = "Android/data/com.tencent.mm"
        // The 4096-byte log lies outside u1, while the files below make u1 a user folder.
        val log = externalFile("$wx/MicroMsg/xlog/run.xlog", 4096)
        // A user folder is one holding at least four of WeChat's known cache folders.
        val emoji = externalFile("$wx/MicroMsg/u1/emoji/e1.gif", 2048)
        val chatImage = externalFile("$wx/MicroMsg/u1/image2/p1.jpg")
        externalFile("$wx/MicroMsg/u1/image/p2.jpg")
        externalFile("$wx/MicroMsg/u1/draft/d1")
        ExternalStorageDocumentsStandIn.grantDataTree("com.tencent.mm")

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(WXClearActivity::class.java, Intent(app, WXClearActivity::class.java)).setup().get()
        idleUntil { activity.clearing }
        // clearedSizes holds a scanned size for each category; WX_CACHE_KEY must be above 0 for
        // the clear to have anything to remove.
        assertTrue(activity.clearedSizes["WX_CACHE_KEY"]!! > 0)

        // "清理" runs after the rewarded video, which the ad stand-in reports at once.
        activity.binding.butStartClearRipple.performClick()
        // Waits until both junk files are gone, then checks that the chat image under image2 was
        // kept.
        idleUntil { !log.exists() && !emoji.exists() }

        assertFalse(log.exists())
        assertFalse(emoji.exists())
        assertTrue(chatImage.exists())
    }

    @Test
    fun selectAllTappedTwiceSelectsTheJunkAgain() {
        externalFile("Android/data/com.tencent.mm/MicroMsg/xlog/run.xlog", 4096)
        ExternalStorageDocumentsStandIn.grantDataTree("com.tencent.mm")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(WXClearActivity::class.java, Intent(app, WXClearActivity::class.java)).setup().get()
        idleUntil { activity.clearing }
        assertEquals("4KB", activity.binding.tvTotalSize.text.toString())

        activity.binding.ivSelectAll.performClick()
        // The first tap deselects everything, dropping the shown total to 0B; the second must
        // bring back 4KB, which is the 4096-byte log, and leave the clear button visible.
        assertEquals("0B", activity.binding.tvTotalSize.text.toString())
        activity.binding.ivSelectAll.performClick()

        assertEquals("4KB", activity.binding.tvTotalSize.text.toString())
        assertEquals(View.VISIBLE, activity.binding.butStartClearRipple.visibility)
    }
}
