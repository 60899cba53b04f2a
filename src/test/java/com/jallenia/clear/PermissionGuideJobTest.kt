/*
 * Drives the permission dialogs and PermissionX's request flow inside plain AppCompatActivity
 * hosts or a hosted tool fragment. Each runtime request is answered by feeding a result to the
 * intent PermissionX started for a result. The tests cover four paths: each permission index
 * opening its settings action and closing the dialog, the storage tip reaching the all-files page
 * and running the gated action once access is granted, and two routes to a third permanent
 * ACCESS_MEDIA_LOCATION denial that opens the app details page. The main looper is idled after
 * clicks so that queued callbacks run before the next step.
 */
package com.jallenia.clear

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.jallenia.clear.dialog.RequestPermissionDialogFragment
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import com.permissionx.guolindev.dialog.RationaleDialog
import dialog.PermissionTipRunnable
import kotlin.jvm.internal.Ref
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment

/**
 * The permission dialog explains, then opens the matching settings page and closes; the storage tip's
 * 去开启 reaches the all-files access page and runs the gated action once access is granted; from the third
 * permanent denial on, 去开启 opens the app's settings page.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionGuideJobTest {

    @Test
    fun agreeOpensTheSettingsPageOfItsPermission() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pages = listOf(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // The list index doubles as the permission argument: 0 expects the all-files page, 1 the
        // usage access page.
        pages.forEachIndexed { permission, action ->
            val dialog = RequestPermissionDialogFragment().apply { arguments = bundleOf("permission" to permission) }
            // showNow commits at once, so the dialog's view can be looked up on the next line.
            dialog.showNow(host.supportFragmentManager, "permission")

            dialog.requireView().findViewById<View>(R.id.buAgree).performClick()
            // Runs the pending dismissal so that isAdded reads false right after the click.
            host.supportFragmentManager.executePendingTransactions()

            assertEquals(action, shadowOf(host).nextStartedActivity.action)
            assertFalse(dialog.isAdded)
        }
    }

    @Test
    fun storageTipOpensTheAllFilesPageAndRunsTheActionOnceGranted() {
        keepIndexedFiles()
        ShadowEnvironment.addExternalDir("emulated")
        val app = RuntimeEnvironment.getApplication()
        // With ACCESS_MEDIA_LOCATION already granted, this test answers no runtime request for it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION)
        // A device's system declares the storage group (PermissionX's dialog shows its icon) and has the app's
        // all-files access page (else PermissionX opens the general list).
        shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply { name = "android.permission-group.STORAGE" })
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + app.packageName)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AllFilesAccess" } })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Set only by the gated action below, so it stays false unless the flow reaches that
        // action.
        var ran = false
        val tips = LayoutInflater.from(host).inflate(R.layout.dialog_never_denied_tips, null)
        // The runnable gets the host, the inflated tip view, a fresh ObjectRef holding null, and
        // the gated action as its lambda.
        PermissionTipRunnable(host, tips, Ref.ObjectRef<Any?>()) { ran = true }.run()

        tips.findViewById<View>(R.id.buAgree).performClick()
        // PermissionX shows its own rationale dialog; last() picks the newest one, and its
        // positive button leads on to the settings page.
        ShadowDialog.getShownDialogs().filterIsInstance<RationaleDialog>().last().positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The page is started for a result, so it is read from the for-result queue, and the same
        // intent is handed back to receiveResult below.
        val page = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, page.action)
        assertEquals("package:" + host.packageName, page.dataString)
        // Access is granted before the result is delivered, so the state seen on return is
        // granted.
        grantAllFilesAccess()
        shadowOf(host).receiveResult(page, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
    }

    @Test
    fun thirdPermanentDenialOpensTheAppSettingsPage() {
        grantAllFilesAccess()
        val app = RuntimeEnvironment.getApplication()
        // With no rationale to show after a denial, Android treats each denial as permanent.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_MEDIA_LOCATION, false)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each of the three rounds uses a fresh tip view and runnable; the details page is
        // expected once the third denial is in.
        repeat(3) {
            val tips = LayoutInflater.from(host).inflate(R.layout.dialog_never_denied_tips, null)
            PermissionTipRunnable(host, tips, Ref.ObjectRef<Any?>()) {}.run()
            tips.findViewById<View>(R.id.buAgree).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            denyMediaLocationRequest(host)
        }

        assertAppSettingsOpened(host)
    }

    /** From 根目录清理 without all-files access: each round denies media location for good and cancels the all-files request. */
    @Test
    fun thirdPermanentDenialFromRootCleanWithAllFilesRefusedOpensTheAppSettingsPage() {
        keepIndexedFiles()
        ShadowEnvironment.addExternalDir("emulated")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_MEDIA_LOCATION, false)
        shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply { name = "android.permission-group.STORAGE" })
        val tab = hostFragment(ToolBoxKeyFragment())
        val host = tab.requireActivity()
        repeat(3) {
            Thread.sleep(2100)   // the entry ignores taps within 2 s of the last, by the wall clock
            tab.binding.tvRootClean.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The latest dialog is the storage tip that the tap opened; agreeing starts
            // PermissionX's runtime request.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.buAgree).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            denyMediaLocationRequest(host)
            // Each round also cancels the all-files request in PermissionX's rationale dialog, so
            // access stays refused going into the next round.
            ShadowDialog.getShownDialogs().filterIsInstance<RationaleDialog>().last().negativeButton!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertAppSettingsOpened(host)
    }

    /** Answers PermissionX's pending runtime request: ACCESS_MEDIA_LOCATION denied. */
    private fun denyMediaLocationRequest(host: Activity) {
        // PermissionX asks through an activity started for a result; that request is taken from
        // the queue and answered with the platform's permission result extras.
        val asked = shadowOf(host).nextStartedActivityForResult.intent
        // The names and results are parallel arrays: one name paired with one PERMISSION_DENIED.
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.ACCESS_MEDIA_LOCATION))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertAppSettingsOpened(host: Activity) {
        // Pops the newest plain start, which must be the details action for the app's own package.
        val page = shadowOf(host).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.action)
        assertEquals("package:" + host.packageName, page.dataString)
    }
}
