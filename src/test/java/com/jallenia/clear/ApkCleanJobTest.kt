package com.jallenia.clear

import android.content.Intent
import android.view.View
import app.util.FileCacheManager
import com.jallenia.clear.ui.activity.ApkCleanerActivity
import com.jallenia.clear.ui.fragment.UninstalledApkListFragment
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J17: the second APK tab lists the APK files of apps that are not installed and deletes the selected ones. */
@RunWith(RobolectricTestRunner::class)
class ApkCleanJobTest {

    @Test
    fun apksOfUninstalledAppsAreListedAndDeleted() {
        val orphan = externalFile("Download/game.apk", 4096)
        val installed = externalFile("Download/installed.apk", 2048)
        indexFiles("APK_KEY", orphan, installed)
        indexFiles("APP_KEY", externalFile("apps/base.apk"))
        FileCacheManager.instance.getCachedList("APP_KEY")[0].packageName = "com.example.installed"
        FileCacheManager.instance.getCachedList("APK_KEY").apply {
            this[0].packageName = "com.example.gone"
            this[1].packageName = "com.example.installed"
        }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ApkCleanerActivity::class.java, Intent(app, ApkCleanerActivity::class.java)).setup().get()

        activity.binding.viewPager.currentItem = 1
        runLooperFor(500)
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<UninstalledApkListFragment>().single()
        assertEquals(listOf(orphan.path), tab.mList.map { it.path })

        tab.binding.selectAllView.performClick()
        tab.binding.btnDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

        assertFalse(orphan.exists())
        assertTrue(installed.exists())
        assertTrue(tab.mList.isEmpty())
    }
}
