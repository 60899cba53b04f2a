/*
 * Exercises the notification listener and the monitor service directly through Robolectric's
 * service controllers. The posted helper builds StatusBarNotification objects for a package and a
 * title. The collector tests clear the static per-package cache, call the listener callbacks
 * themselves and count what was stored for each package. The monitor test starts the service once
 * and reads its notification with id 110, checking the text and that the content intent opens the
 * main activity.
 */
package com.jallenia.clear

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Process
import android.service.notification.StatusBarNotification
import com.jallenia.clear.service.NotificationCollectorMonitorService
import com.jallenia.clear.service.NotificationServices
import com.jallenia.clear.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification collector and its monitor service. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceJobTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every result uses id 1, the test process's uid and user, a fixed channel and post time 1000,
     * so only the package, the title and the extras differ between calls.
     */
    private fun posted(pkg: String, title: String, extras: Bundle = Bundle()): StatusBarNotification {
        val notification = Notification.Builder(app, "ID").setContentTitle(title).setContentText("text of $title")
            .addExtras(extras).build()
        return StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, 0, notification, Process.myUserHandle(), 1000L)
    }

    @Test
    fun collectorCachesPostedNotificationsPerPackage() {
        // The cache is static and shared across tests, so each collector test clears it first.
        NotificationServices.notificationsByPackage.clear()
        val service = Robolectric.setupService(NotificationServices::class.java)
        service.onNotificationPosted(posted("com.example.a", "one"))
        service.onNotificationPosted(posted("com.example.a", "two"))
        service.onNotificationPosted(posted("com.example.b", "three"))
        assertEquals(2, NotificationServices.notificationsByPackage["com.example.a"]!!.size)
        assertEquals(1, NotificationServices.notificationsByPackage["com.example.b"]!!.size)
    }

    @Test
    fun reconnectingDoesNotCacheTheActiveNotificationsTwice() {
        NotificationServices.notificationsByPackage.clear()
        val service = Robolectric.setupService(NotificationServices::class.java)
        shadowOf(service).addActiveNotification(posted("com.example.a", "one"))
        // One active notification and two connects must leave 1 entry, not 2, so a second connect
        // does not add what is already cached.
        service.onListenerConnected()
        service.onListenerConnected()
        assertEquals(1, NotificationServices.notificationsByPackage["com.example.a"]!!.size)
    }

    @Test
    fun monitorPostsTheGuardNotificationOpeningHome() {
        // The service is created and sent one start command with flags 0 and start id 1 before its
        // notification is read.
        val controller = Robolectric.buildService(NotificationCollectorMonitorService::class.java).create().startCommand(0, 1)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(nm).getNotification(110)
        assertEquals("正在强力守护你的手机", shadowOf(notification).contentText)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // The service is destroyed once the checks are done.
        controller.destroy()
    }
}
