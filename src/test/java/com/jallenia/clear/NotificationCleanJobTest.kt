/*
 * Checks the notification cleaning screen against a prefilled cache. One installed app with a
 * label and an icon owns two cached notifications. Clicking clear is followed until the activity
 * finishes. The test then expects three things: a posted notification with id 11 that carries the
 * boolean marker extra, an empty shared cache, and a started result screen whose text gives the
 * count of two.
 */
package com.jallenia.clear

import android.app.NotificationManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import com.jallenia.clear.service.NotificationServices
import com.jallenia.clear.ui.activity.NotificationManagerActivity
import com.jallenia.clear.ui.activity.ResultActivity
import model.NotificationChildItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cached notifications show grouped by app; clean posts the marker notification, then the count. */
@RunWith(RobolectricTestRunner::class)
class NotificationCleanJobTest {

    @Test
    fun cleanPostsMarkerAndReportsTheCount() {
        val app = RuntimeEnvironment.getApplication()
        // The package gets a label here and an icon just below, so the screen can resolve both for
        // the app's group row.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.chat"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat"; nonLocalizedLabel = "Chat" }
        })
        shadowOf(app.packageManager).setApplicationIcon("com.example.chat", ColorDrawable())
        // The cache is a static map on the service class that outlives a single test, so it is
        // cleared before seeding.
        NotificationServices.notificationsByPackage.clear()
        NotificationServices.notificationsByPackage["com.example.chat"] = mutableListOf(
            NotificationChildItem("新消息", "你好", "com.example.chat", "10:00"),
            NotificationChildItem("新消息", "在吗", "com.example.chat", "10:01")
        )
        val activity = Robolectric.buildActivity(NotificationManagerActivity::class.java).setup().get()
        // Three rows are one entry for the package plus one for each of its two notifications: 1 +
        // 2 = 3.
        assertEquals(3, activity.adapter.value.data.size)

        activity.getBinding().tvClear.performClick()
        // Cleaning runs through the main looper; the activity finishing is the point where the
        // marker, cache and result can be checked.
        runMainUntil { activity.isFinishing }

        val nm = app.getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(nm).getNotification(11).extras.getBoolean("cssq.clear.notification"))
        assertTrue(NotificationServices.notificationsByPackage.isEmpty())
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals("成功清理2条垃圾通知", result.getStringExtra("resultResult"))
    }
}
