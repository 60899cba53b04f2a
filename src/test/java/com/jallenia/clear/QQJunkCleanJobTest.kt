/*
 * Checks the QQ junk screen after it scans the granted com.tencent.mobileqq data tree. The tests
 * wait until isCleaning turns true, which happens once the scan totals are available. After that
 * the clean button is pressed and the files it deletes are checked, or the labels the screen shows
 * are read. Files under cache and under head are expected to be deleted, while a photo under the
 * chat folder must stay.
 */
package com.jallenia.clear

import android.content.Intent
import android.widget.TextView
import com.jallenia.clear.ui.activity.QQClearActivity
import com.whxm.memorycleanerking.R
import formatter.FileSizeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The QQ junk clean scans the granted Android/data/com.tencent.mobileqq tree and deletes junk and caches. */
@RunWith(RobolectricTestRunner::class)
class QQJunkCleanJobTest {

    @Test
    fun cleaningDeletesJunkAndCachesAndKeepsChatFiles() {
        val qq = "Android/data/com.tencent.mobileqq"
        // 4096 bytes in cache and 2048 in head are the junk. The chat photo is left at
        // externalFile's default size, and only whether it still exists is checked.
        val junk = externalFile("$qq/cache/tmp.bin", 4096)
        val avatar = externalFile("$qq/Tencent/MobileQQ/head/h1.png", 2048)
        val chatPhoto = externalFile("$qq/Tencent/MobileQQ/photo/p1.jpg")
        ExternalStorageDocumentsStandIn.grantDataTree("com.tencent.mobileqq")

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(QQClearActivity::class.java, Intent(app, QQClearActivity::class.java)).setup().get()
        idleUntil { activity.isCleaning }
        // The cache entry in clearedFileSizeMap is above zero only if the scan found the cache
        // file.
        assertTrue(activity.clearedFileSizeMap["QQ_CACHE_KEY"]!! > 0)

        // "清理" runs after the rewarded video, which the ad stand-in reports at once.
        activity.binding.butStartClearRipple.performClick()
        // The wait ends as soon as both junk files are gone, so the asserts below mostly confirm
        // that the chat photo survived.
        idleUntil { !junk.exists() && !avatar.exists() }

        assertFalse(junk.exists())
        assertFalse(avatar.exists())
        assertTrue(chatPhoto.exists())
    }

    @Test
    fun afterTheScanTheCleanButtonReadsCleanAndTheSizeShowsApart() {
        externalFile("Android/data/com.tencent.mobileqq/cache/tmp.bin", 4096)
        ExternalStorageDocumentsStandIn.grantDataTree("com.tencent.mobileqq")

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(QQClearActivity::class.java, Intent(app, QQClearActivity::class.java)).setup().get()
        idleUntil { activity.isCleaning }

        assertEquals("清理", activity.findViewById<TextView>(R.id.tv_start_clear).text.toString())
        // With only the 4096-byte cache file, the selected size label shows the same formatted
        // text that FileSizeFormatter gives for 4096 bytes.
        assertEquals(FileSizeFormatter.format(0, 4096L), activity.findViewById<TextView>(R.id.tv_select_size).text.toString())
        assertEquals("深度清理", activity.findViewById<TextView>(R.id.tv_qq_detap_txt).text.toString())
        // The title embeds the same formatted total in its 共发现…垃圾 text.
        assertEquals("共发现${FileSizeFormatter.format(0, 4096L)}垃圾", activity.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
