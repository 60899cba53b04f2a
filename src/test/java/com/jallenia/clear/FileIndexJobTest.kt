/*
 * Installs a package whose source APK is a 1234-byte temporary file, starts FileCacheManager's
 * background index and polls APP_KEY until that package appears. The entry's size must equal the
 * APK's length, and its iconPath must name a file that exists.
 */
package com.jallenia.clear

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.util.FileCacheManager
import com.jallenia.clear.StartApp.Companion.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The background index lists the installed apps with their APK and a cached icon. */
@RunWith(RobolectricTestRunner::class)
class FileIndexJobTest {

    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun indexListsInstalledAppsWithTheirApk() {
        val app = RuntimeEnvironment.getApplication()
        val apk = dir.newFile("other.apk").apply { writeBytes(ByteArray(1234)) }
        val info = ApplicationInfo().apply {
            packageName = "com.example.other"
            sourceDir = apk.path
            publicSourceDir = apk.path
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.other"
            applicationInfo = info
        })

        FileCacheManager.instance.startObservable(app)
        var bean = FileCacheManager.instance.getCachedList("APP_KEY").firstOrNull { it.packageName == "com.example.other" }
        // Up to 20 rounds of idle(); each round re-reads APP_KEY only while the package is still
        // missing, and the !! below fails if no round found it.
        repeat(20) {
            if (bean == null) {
                idle()
                bean = FileCacheManager.instance.getCachedList("APP_KEY").firstOrNull { it.packageName == "com.example.other" }
            }
        }
        assertEquals(1234L, bean!!.size)
        // The icon file must have been written, not just its path recorded.
        assertTrue(File(bean!!.iconPath).exists())
    }
}
