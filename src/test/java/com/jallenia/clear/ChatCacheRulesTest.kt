/*
 * Pins down rules of CacheScanner and QqFileScanner using files under the app's cache dir.
 * scanFiles with "WX_OTHER_CACHE_KEY" skips empty files, suffixes in another case, and the sns and
 * finder folders, while another key walks those folders too. With no storage tree granted,
 * collectCaches and startQqScan return null and post code -111 with a message to the handler.
 */
package com.jallenia.clear

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.util.CacheScanner
import app.util.QqFileScanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The rules the WeChat/QQ scans rest on: suffix filters, skipped folders, and the missing-grant path. */
@RunWith(RobolectricTestRunner::class)
class ChatCacheRulesTest {

    @Test
    fun otherCacheScanTakesNonEmptyMatchingFilesOutsideSnsAndFinder() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "wxcache").apply { mkdirs() }
        File(dir, "a.jpg").writeBytes(ByteArray(10))
        File(dir, "b.JPG").writeBytes(ByteArray(10))      // suffixes match case-sensitively
        File(dir, "c.jpg").writeBytes(ByteArray(0))       // empty files are never taken
        File(dir, "sns").mkdirs(); File(dir, "sns/d.jpg").writeBytes(ByteArray(10))
        File(dir, "finder").mkdirs(); File(dir, "finder/e.jpg").writeBytes(ByteArray(10))
        File(dir, "x").mkdirs(); File(dir, "x/f.jpg").writeBytes(ByteArray(20))
        val reported = ArrayList<Pair<String, Long>>()

        // The callback gets each match's key and size, and the sizes sum to 30: a.jpg's 10 plus
        // x/f.jpg's 20. The WX_CACHE_KEY call below finds four files, adding sns/d.jpg and
        // finder/e.jpg.
        val found = CacheScanner.scanFiles(dir, null, "WX_OTHER_CACHE_KEY", arrayListOf(".jpg")) { key, size, _ -> reported.add(key to size) }

        assertEquals(setOf("a.jpg", "f.jpg"), found.map { it.name }.toSet())
        assertEquals(30L, reported.sumOf { it.second })
        // Under any other key the sns and finder folders are walked too.
        assertEquals(4, CacheScanner.scanFiles(dir, null, "WX_CACHE_KEY", arrayListOf(".jpg")) { _, _, _ -> }.size)
    }

    @Test
    fun scansWithoutTheTreeGrantReportMissingPermission() {
        val app = RuntimeEnvironment.getApplication()
        val messages = ArrayList<Pair<Int, Any?>>()
        // Records what and obj of each message; returning true marks the message handled.
        val handler = Handler(Looper.getMainLooper()) { msg: Message -> messages.add(msg.what to msg.obj); true }

        // An empty map and no persisted tree grant leave both scans without access, so both return
        // null.
        assertNull(CacheScanner.collectCaches(1, app, emptyMap(), handler) { _, _, _ -> })
        assertNull(QqFileScanner.startQqScan(1, app, emptyMap(), handler) { _, _, _ -> })
        // The messages are posted, so the looper runs before the list is compared, and the WeChat
        // message must come before the QQ one.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-111 to "没有微信目录权限", -111 to "没有QQ目录权限"), messages)
    }
}
