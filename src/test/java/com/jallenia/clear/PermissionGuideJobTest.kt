package com.jallenia.clear

import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import com.jallenia.clear.dialog.RequestPermissionDialogFragment
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AppCompatActivity

/** J68: the permission dialog explains, then opens the matching settings page and closes. */
@RunWith(RobolectricTestRunner::class)
class PermissionGuideJobTest {

    @Test
    fun agreeOpensTheSettingsPageOfItsPermission() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pages = listOf(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Settings.ACTION_USAGE_ACCESS_SETTINGS)
        pages.forEachIndexed { permission, action ->
            val dialog = RequestPermissionDialogFragment().apply { arguments = bundleOf("permission" to permission) }
            dialog.showNow(host.supportFragmentManager, "permission")

            dialog.requireView().findViewById<View>(R.id.buAgree).performClick()
            host.supportFragmentManager.executePendingTransactions()

            assertEquals(action, shadowOf(host).nextStartedActivity.action)
            assertFalse(dialog.isAdded)
        }
    }
}
