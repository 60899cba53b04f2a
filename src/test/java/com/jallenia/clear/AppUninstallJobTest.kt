/*
 * Tests the rarely-used tab of AppUninstallActivity with user apps installed in the shadow package
 * manager and indexed by installIndexedApps. One test taps a row's uninstall button, checks the
 * ACTION_DELETE request, then removes the package and broadcasts ACTION_PACKAGE_REMOVED so the row
 * drops. The other removes a package before the screen opens and expects only the remaining app
 * listed.
 */
package com.jallenia.clear

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.jallenia.clear.ui.activity.AppUninstallActivity
import com.jallenia.clear.ui.fragment.RarelyAppListFragment
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Apps unused since boot are listed; uninstall fires ACTION_DELETE and the removal drops the row. */
@RunWith(RobolectricTestRunner::class)
class AppUninstallJobTest {

    @Test
    fun rarelyUsedAppUninstallsAndLeavesTheList() {
        installIndexedApps("com.example.old", "com.example.unused")
        val activity = Robolectric.buildActivity(AppUninstallActivity::class.java).setup().get()
        val fragment = activity.mFragmentList[0] as RarelyAppListFragment
        // The list fills in the background, so the test waits until both packages appear.
        runMainUntil { fragment.apps.map { it.packageName }.containsAll(listOf("com.example.old", "com.example.unused")) }
        // The row's position is looked up because the list order is not asserted here.
        val index = fragment.apps.indexOfFirst { it.packageName == "com.example.old" }

        // Calls the adapter's child-click listener directly with a view carrying btn_uninstall's
        // id at that position.
        fragment.mAdapter.getOnItemChildClickListener()!!.onItemChildClick(fragment.mAdapter, View(activity).apply { id = R.id.btn_uninstall }, index)

        // The request is started for a result, so it is read from nextStartedActivityForResult.
        val delete = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_DELETE, delete.action)
        assertEquals("package:com.example.old", delete.dataString)
        // The size is compared against its value before removal, so other listed apps do not
        // affect the check.
        val before = fragment.apps.size
        // The system removes the package and tells the apps so.
        shadowOf(activity.packageManager).deletePackage("com.example.old")
        activity.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.old")))
        // Running the main looper delivers the broadcast before the count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before - 1, fragment.apps.size)
    }

    @Test
    fun anUninstalledAppIsNotListedWhenTheScreenOpensAgain() {
        installIndexedApps("com.example.old", "com.example.unused")
        // No rescan on resume, so the list shows what the index holds.
        keepIndexedFiles()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).deletePackage("com.example.old")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.old")))
        shadowOf(Looper.getMainLooper()).idle()

        val activity = Robolectric.buildActivity(AppUninstallActivity::class.java).setup().get()
        val fragment = activity.mFragmentList[0] as RarelyAppListFragment
        runMainUntil { fragment.apps.isNotEmpty() }

        // The removed package must not appear, even though it was indexed before removal.
        assertEquals(listOf("com.example.unused"), fragment.apps.map { it.packageName })
    }
}
