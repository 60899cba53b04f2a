/*
 * Covers the security check entry of the tool tab and the two permission screens. The first test
 * taps the entry in a hosted tool fragment. It waits for the fragment tagged INSPECT to show its
 * scan text, then for the permission list to be started. The other tests install packages with
 * chosen requested permissions and click a group row through the adapter's own click listener.
 * They read the package names handed to the app list screen in a bundle, and one goes on to click
 * an app row and checks the settings intent it starts.
 */
package com.jallenia.clear

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.jallenia.clear.ui.activity.PermissionAppListActivity
import com.jallenia.clear.ui.activity.PermissionListActivity
import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 安全检测 names the indexed apps in its scan, then opens the permission list; a permission group lists the installed apps requesting it; a row opens the app's details page. */
@RunWith(RobolectricTestRunner::class)
class PermissionCheckJobTest {

    /**
     * Registers a package with exactly the given requested permissions and a bare ApplicationInfo
     * on the shadow package manager; the group lists below are expected to reflect these requests.
     */
    private fun install(pkg: String, vararg permissions: String) =
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })

    @Test
    fun securityCheckScanNamesTheAppsThenOpensThePermissionList() {
        grantAllFilesAccess()
        installIndexedApps("com.example.a", "com.example.b")
        val tab = hostFragment(ToolBoxKeyFragment())
        val host = tab.requireActivity()

        tab.binding.layoutSafeCheck.performClick()
        // The scan fragment is found by its tag and gets a view only after its transaction runs,
        // so its text view can be looked up only once that view exists.
        runMainUntil { tab.parentFragmentManager.findFragmentByTag("INSPECT")?.view != null }
        val scanText = tab.parentFragmentManager.findFragmentByTag("INSPECT")!!.requireView().findViewById<TextView>(R.id.tv_progress_bottom)
        runMainUntil { scanText.text.startsWith("正在清理") }
        assertTrue(scanText.text.startsWith("正在清理"))
        // peekNextStartedActivity leaves the intent queued, so the nextStartedActivity call below
        // still finds it.
        runMainUntil { shadowOf(host).peekNextStartedActivity() != null }

        assertEquals(PermissionListActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun cameraGroupListsCameraAppsAndOpensDetails() {
        // Only the camera app requests CAMERA; the notes app asks for INTERNET alone, so it must
        // stay out of the camera group's list.
        install("com.example.camera", Manifest.permission.CAMERA)
        install("com.example.notes", Manifest.permission.INTERNET)
        val list = Robolectric.buildActivity(PermissionListActivity::class.java).setup().get()
        val groups = list.getBinding().recyclerView.adapter as com.jallenia.clear.adapter.PermissionAdapter

        // Row 1 is the camera group, as the title check below confirms; the listener is called
        // directly with a fresh view.
        groups.getOnItemClickListener()!!.onItemClick(groups, View(list), 1)

        val next = shadowOf(list).nextStartedActivity
        assertEquals(PermissionAppListActivity::class.java.name, next.component!!.className)
        val bundle = next.getBundleExtra("permissionData")!!
        assertEquals("拍摄照片和视频", bundle.getString("permissionTitle"))
        assertEquals(arrayListOf("com.example.camera"), bundle.getStringArrayList("appPermissionList"))

        // The details intent for the camera package is given a resolving settings activity, so the
        // package manager reports a page for it.
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.example.camera"))
        shadowOf(list.packageManager).addResolveInfoForIntent(details, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        // The app list is started with the exact intent the group click produced, bundle included.
        val apps = Robolectric.buildActivity(PermissionAppListActivity::class.java, next).setup().get()
        val adapter = apps.getBinding().recyclerView.adapter as com.jallenia.clear.adapter.PermissionAppAdapter
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(apps), 0)

        val opened = shadowOf(apps).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals("package:com.example.camera", opened.dataString)
    }

    @Test
    fun locationGroupCountsFineOrCoarseRequests() {
        install("com.example.map", Manifest.permission.ACCESS_COARSE_LOCATION)
        install("com.example.nav", Manifest.permission.ACCESS_FINE_LOCATION)
        install("com.example.sms", Manifest.permission.READ_SMS)
        val list = Robolectric.buildActivity(PermissionListActivity::class.java).setup().get()
        val groups = list.getBinding().recyclerView.adapter as com.jallenia.clear.adapter.PermissionAdapter

        // Row 0 is the location group; the SMS app requests neither location permission and must
        // not appear.
        groups.getOnItemClickListener()!!.onItemClick(groups, View(list), 0)

        val apps = shadowOf(list).nextStartedActivity.getBundleExtra("permissionData")!!.getStringArrayList("appPermissionList")!!
        // Compared as sets, so order does not matter; one app asks for coarse and one for fine
        // location, and both count.
        assertEquals(setOf("com.example.map", "com.example.nav"), apps.toSet())
    }
}
