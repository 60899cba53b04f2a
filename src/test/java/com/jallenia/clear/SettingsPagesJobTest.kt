/*
 * Checks the settings screens under Robolectric by clicking their views and reading what they
 * start, show or store. About us must open the user agreement in WebViewActivity. Feedback must
 * only allow submitting with text, cap it, thank the user and close. Permission settings must
 * reflect all-files access after a resume and open the system app-details page. User settings must
 * store the notification switch and post its notification.
 */
package com.jallenia.clear

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.clear.ui.activity.AboutUsActivity
import com.jallenia.clear.ui.activity.FeedBackActivity
import com.jallenia.clear.ui.activity.PolicySettingActivity
import com.jallenia.clear.ui.activity.UserSettingsActivity
import com.whxm.memorycleanerking.R
import config.AppUrlProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs

/** About us, feedback, permission settings and user settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aboutUsOpensTheUserAgreement() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The user agreement link opens WebViewActivity with the URL passed in the url extra.
        activity.requireBinding().userAgreementView.performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(AppUrlProvider.getAboutUrl(), web.getStringExtra("url"))
    }

    @Test
    fun feedbackNeedsTextThenThanksAndCloses() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // The submit button starts disabled, and typing text turns it on.
        assertFalse(activity.getBinding().tvSubmit.isEnabled)
        activity.et.setText("清理太慢了")
        assertTrue(activity.getBinding().tvSubmit.isEnabled)

        activity.getBinding().tvSubmit.performClick()
        // The toast and the finish are posted to the main looper, so it is idled before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedbackTextStopsAtThe200ItCounts() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // 230 characters are typed, and only 200 must remain, with the counter showing 200/200.
        activity.et.setText("慢".repeat(230))
        assertEquals(200, activity.et.text.length)
        assertEquals("200/200", activity.findViewById<android.widget.TextView>(R.id.must_size_tv).text.toString())
    }

    @Test
    fun policySettingShowsStatesAndOpensAppSettings() {
        // All-files access then follows the permission, as on a device where the user has not chosen yet.
        keepIndexedFiles()
        // The controller is kept so the activity can be paused and resumed after access is
        // granted.
        val controller = Robolectric.buildActivity(PolicySettingActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("未开启", activity.binding.tvStorageState.text.toString())
        grantAllFilesAccess()
        // The state label updates only when the screen resumes. Without the pause and resume it
        // would still read 未开启.
        controller.pause().resume()
        assertEquals("已开启", activity.binding.tvStorageState.text.toString())

        activity.binding.llFirst.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        // The app-details settings intent names this app with a package: URI.
        assertEquals("package:" + app.packageName, opened.dataString)

        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun residentNotificationSwitchIsStoredAndShown() {
        val activity = Robolectric.buildActivity(UserSettingsActivity::class.java, Intent(app, UserSettingsActivity::class.java)).setup().get()
        val list = activity.binding.recyclerView
        // A LinearLayoutManager is set if the list has none, because a RecyclerView lays out no
        // rows without one.
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(activity)
        list.measure(0, 0)
        // Laying the list out at 1080 by 2000 binds enough rows that position 2, the resident
        // notification switch, has a holder.
        list.layout(0, 0, 1080, 2000)
        val switch = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<SwitchCompat>(R.id.sw_select)

        switch.performClick()

        assertTrue(AppPrefs.get("notificationEnabled", false))
        // Turning the switch on stores notificationEnabled and posts notification id 11.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(11) != null)
    }
}
