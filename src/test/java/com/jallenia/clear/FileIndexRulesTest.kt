/*
 * Creates files on external storage, registers them with the media store, starts
 * FileCacheManager's index and waits until BIG_KEY holds the expected paths before reading any
 * other key. The tests treat that BIG_KEY match as the sign the scan has ended. The first test
 * checks which suffix goes under which key and which files are left out; the second checks the cap
 * on BIG_KEY; the third installs packages through the shadow package manager and checks which
 * reach APP_KEY and how their icon file is named.
 */
package com.jallenia.clear

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import app.model.FileCategory
import app.util.FileCacheManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Which files and installed apps the file index lists, and under which key. */
@RunWith(RobolectricTestRunner::class)
class FileIndexRulesTest {

    /**
     * Each file gets 64 bytes, so none is empty.
     */
    private fun file(path: String) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(64))
    }

    /**
     * Queries the media store for the row whose _data equals the file's path and returns its _id;
     * moveToFirst and getInt(0) assume that row exists.
     */
    private fun mediaId(f: File) = RuntimeEnvironment.getApplication().contentResolver
        .query(Uri.parse("content://media/external/file"), arrayOf("_id"), "_data = ?", arrayOf(f.path), null)!!.use { it.moveToFirst(); it.getInt(0) }

    /**
     * With apkExists false the temporary APK is deleted right after it is written, so the package
     * points at a path that is gone.
     */
    private fun installApp(pkg: String, label: String, system: Boolean = false, apkExists: Boolean = true): File {
        val apk = File.createTempFile("apk", ".apk").apply { writeBytes(ByteArray(32)) }
        if (!apkExists) apk.delete()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                sourceDir = apk.path
                publicSourceDir = apk.path
                // FLAG_SYSTEM replaces any flags rather than adding to them.
                if (system) flags = ApplicationInfo.FLAG_SYSTEM
            }
        })
        return apk
    }

    @Test
    fun filesGoUnderTheirSuffixKeyAndChatFoldersAndBadApksAreSkipped() {
        val video = file("Movies/trip.mp4")
        val song = file("Music/song.mp3")
        val archive = file("Download/photos.zip")
        val pdf = file("Documents/report.pdf")
        val junk = file("Android/cache/old.tmp")
        val chat = file("tencent/MicroMsg/clip.mp4")
        val badApk = file("Download/broken.apk")
        // Called only once every file exists on disk.
        registerMediaStore()

        FileCacheManager.instance.startObservable(RuntimeEnvironment.getApplication())
        // The chat clip and broken.apk are absent from the expected BIG_KEY list.
        val big = listOf(junk, pdf, archive, video, song).map { it.path }
        idleUntil { FileCacheManager.instance.getCachedList("BIG_KEY").map { it.path } == big }

        val index = FileCacheManager.instance
        fun paths(key: String) = index.getCachedList(key).map { it.path }
        assertEquals(listOf(video.path), paths("MP4_KEY"))
        assertEquals(FileCategory.video, index.getCachedList("MP4_KEY")[0].category)
        // mediaId must equal the store's _id for that same path.
        assertEquals(mediaId(video), index.getCachedList("MP4_KEY")[0].mediaId)
        assertEquals(listOf(song.path), paths("MP3_KEY"))
        assertEquals(listOf(archive.path), paths("ZIP_KEY"))
        assertEquals(listOf(pdf.path), paths("PDF_KEY"))
        // The .tmp under Android/cache is filed under CLEAR_KEY.
        assertEquals(listOf(junk.path), paths("CLEAR_KEY"))
        // broken.apk holds 64 zero bytes, not a real package, so APK_KEY stays empty.
        assertEquals(emptyList<String>(), paths("APK_KEY"))
        // Every kept file is a big-file candidate, in the order the store returned them.
        assertEquals(big, paths("BIG_KEY"))
    }

    @Test
    fun bigFileListKeepsOnlyTheFirstSeven() {
        // Nine videos, v1 to v9; only v1 to v7 are expected in BIG_KEY.
        val files = (1..9).map { file("Movies/v$it.mp4") }
        registerMediaStore()

        FileCacheManager.instance.startObservable(RuntimeEnvironment.getApplication())
        // The wait ends only when BIG_KEY is exactly v1 to v7 in that order.
        idleUntil { FileCacheManager.instance.getCachedList("BIG_KEY").map { it.path } == files.take(7).map { it.path } }

        assertEquals(files.take(7).map { it.path }, FileCacheManager.instance.getCachedList("BIG_KEY").map { it.path })
    }

    @Test
    fun appIndexKeepsUserAppsWithAnApkAndSkipsSystemVendorAndMissingOnes() {
        // Four packages: a plain user app, a FLAG_SYSTEM app, one under the com.oppo prefix and
        // one whose APK is gone; only this first one should be indexed.
        val notes = installApp("com.example.notes", "记事本")
        installApp("com.example.system", "系统应用", system = true)
        installApp("com.oppo.market", "软件商店")
        installApp("com.example.gone", "已删除", apkExists = false)

        FileCacheManager.instance.startObservable(RuntimeEnvironment.getApplication())
        // Waits until the notes entry has a non-empty icon path, which the icon-name check below
        // needs.
        idleUntil { FileCacheManager.instance.findAppByPackage("com.example.notes")?.iconPath?.isNotEmpty() == true }

        val indexed = FileCacheManager.instance.getCachedList("APP_KEY")
        // Other packages on the device are filtered out by prefix, so only the four installed here
        // are compared.
        assertEquals(listOf("com.example.notes"), indexed.map { it.packageName }.filter { it.startsWith("com.example") || it.startsWith("com.oppo") })
        val bean = indexed.first { it.packageName == "com.example.notes" }
        assertEquals("记事本" to notes.path, bean.name to bean.path)
        // size is the APK's length, the 32 bytes written by installApp.
        assertEquals(notes.length(), bean.size)
        // The icon is cached under the label and the APK's time, so an updated app saves a new one.
        assertEquals("记事本_${notes.lastModified()}.infoIco", File(bean.iconPath).name)
    }
}
