/*
 * Exercises the APK cleaner's two tabs against a file index seeded under "APK_KEY" and "APP_KEY"
 * with real files on emulated external storage. The tests expect an APK whose package name matches
 * an indexed app on the installed tab, and any other on the uninstalled tab. Package names are
 * assigned to the cached entries before the activity is built. Deletion is checked on disk.
 * Uninstall is checked through the started ACTION_DELETE intent and a RESULT_OK fed back for it,
 * after which the row and the selection count must clear.
 */
package com.jallenia.clear

import android.app.Activity
import android.content.Intent
import android.view.View
import app.util.FileCacheManager
import com.jallenia.clear.ui.activity.ApkCleanerActivity
import com.jallenia.clear.ui.fragment.InstalledApkListFragment
import com.jallenia.clear.ui.fragment.UninstalledApkListFragment
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The first APK tab lists the APK files of installed apps and uninstalls the selected app; the second lists those of apps not installed and deletes the selected ones. */
@RunWith(RobolectricTestRunner::class)
class ApkCleanJobTest {

    /** Indexes game.apk (an app not installed) and installed.apk (an installed app's), then opens the APK cleaner. */
    private fun openWithOneOrphanAndOneInstalledApk(orphan: File, installed: File): ApkCleanerActivity {
        // The names set below are assigned by position, so index 0 must be the orphan and index 1
        // the installed APK, in the order passed here.
        indexFiles("APK_KEY", orphan, installed)
        // A single indexed app gives the second APK an installed package to match.
        indexFiles("APP_KEY", externalFile("apps/base.apk"))
        FileCacheManager.instance.getCachedList("APP_KEY")[0].packageName = "com.example.installed"
        FileCacheManager.instance.getCachedList("APK_KEY").apply {
            this[0].packageName = "com.example.gone"
            this[1].packageName = "com.example.installed"
        }
        val app = RuntimeEnvironment.getApplication()
        // Built only after the index and names are seeded, so the screen reads them when it loads.
        return Robolectric.buildActivity(ApkCleanerActivity::class.java, Intent(app, ApkCleanerActivity::class.java)).setup().get()
    }

    @Test
    fun apksOfUninstalledAppsAreListedAndDeleted() {
        val orphan = externalFile("Download/game.apk", 4096)
        val installed = externalFile("Download/installed.apk", 2048)
        val activity = openWithOneOrphanAndOneInstalledApk(orphan, installed)

        // The uninstalled-APK tab is page 1. Switching to it and running the looper lets it create
        // and fill its list.
        activity.binding.viewPager.currentItem = 1
        runLooperFor(500)
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<UninstalledApkListFragment>().single()
        // Only the orphan is listed, because installed.apk shares its package name with the
        // indexed app.
        assertEquals(listOf(orphan.path), tab.mList.map { it.path })

        // Selects every row and deletes; the removal is expected once the latest dialog's
        // tv_confirm is clicked.
        tab.binding.selectAllView.performClick()
        tab.binding.btnDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

        assertFalse(orphan.exists())
        // The installed app's APK belongs to the other tab and must survive.
        assertTrue(installed.exists())
        assertTrue(tab.mList.isEmpty())
    }

    @Test
    fun apkOfAnInstalledAppIsListedAndItsAppUninstalled() {
        val activity = openWithOneOrphanAndOneInstalledApk(externalFile("Download/game.apk", 4096), externalFile("Download/installed.apk", 2048))
        // The installed tab is page 0 and already exists right after setup.
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<InstalledApkListFragment>().single()
        // The uninstall button gaining a listener is taken as the sign that the list has loaded;
        // waits at most 2 s.
        runLooperUntil(2_000) { tab.binding.btnUninstall.hasOnClickListeners() }
        assertEquals(listOf("com.example.installed"), tab.mList.map { it.packageName })

        // Ticks row 0 by calling the adapter's child-click listener with a fresh view whose id is
        // iv_select, so no laid-out row is needed.
        tab.adapter.getOnItemChildClickListener()!!.onItemChildClick(tab.adapter, View(activity).apply { id = R.id.iv_select }, 0)
        tab.binding.btnUninstall.performClick()

        val uninstall = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.example.installed", uninstall.dataString)

        // Returning RESULT_OK for the delete request is what must drop the row and reset the
        // selection label to 0 of 0.
        shadowOf(activity).receiveResult(uninstall, Activity.RESULT_OK, null)
        assertTrue(tab.mList.isEmpty())
        assertEquals("已选: 0/0", tab.binding.tvSelected.text.toString())
        // With nothing left selected, a second click must start no activity.
        tab.binding.btnUninstall.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun uninstallingTwoTickedAppsRemovesBothRows() {
        // Both APK files and both app files are indexed; the loop below names each list's entries
        // com.example.app0 and com.example.app1 by position, so both APKs count as installed.
        indexFiles("APK_KEY", externalFile("Download/a.apk"), externalFile("Download/b.apk"))
        indexFiles("APP_KEY", externalFile("apps/a.apk"), externalFile("apps/b.apk"))
        listOf("APK_KEY", "APP_KEY").forEach { key ->
            FileCacheManager.instance.getCachedList(key).forEachIndexed { i, bean -> bean.packageName = "com.example.app$i" }
        }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ApkCleanerActivity::class.java, Intent(app, ApkCleanerActivity::class.java)).setup().get()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<InstalledApkListFragment>().single()
        runLooperUntil(2_000) { tab.binding.btnUninstall.hasOnClickListeners() }
        assertEquals(2, tab.mList.size)

        (0..1).forEach { tab.adapter.getOnItemChildClickListener()!!.onItemChildClick(tab.adapter, View(activity).apply { id = R.id.iv_select }, it) }
        // Rows 0 and 1 are ticked just above; one click must start one delete request per ticked
        // app.
        tab.binding.btnUninstall.performClick()
        // Both requests are taken in start order and each gets its own RESULT_OK, after which no
        // row may remain.
        val uninstalls = listOf(shadowOf(activity).nextStartedActivity, shadowOf(activity).nextStartedActivity)
        uninstalls.forEach { shadowOf(activity).receiveResult(it, Activity.RESULT_OK, null) }

        assertTrue(tab.mList.isEmpty())
        assertEquals("已选: 0/0", tab.binding.tvSelected.text.toString())
    }
}
