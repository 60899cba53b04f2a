/*
 * Calls AppInitializer.create directly and inspects the resident notification with id 11. That
 * notification is posted only when the "notificationEnabled" preference is true, and its four
 * buttons hold PendingIntents for MainActivity keyed 1 to 4. A separate check reads
 * InitializationProvider's meta-data to confirm the initializer is registered with
 * androidx.startup.
 */
package com.jallenia.clear

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import android.app.PendingIntent
import android.content.Intent
import com.jallenia.clear.ui.main.MainActivity
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs

/** The startup initializer and the resident notification shortcuts. */
@RunWith(RobolectricTestRunner::class)
class AppInitializerJobTest {

    private val app = RuntimeEnvironment.getApplication()
    private val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun notificationButtonsOpenMainActivityWithTheirKey() {
        AppPrefs.put("notificationEnabled", true)
        AppInitializer().create(app)

        // Null here would mean no notification was posted under id 11.
        val notification = shadowOf(nm).getNotification(11)
        assertEquals(R.layout.layout_notification, notification.contentView.layoutId)
        // Each button's PendingIntent has the request code of its key.
        for (key in 1..4) {
            // FLAG_NO_CREATE only returns an existing PendingIntent, so finding one per request
            // code proves create() built it. Matching ignores extras, so the key is read back from
            // the saved intent.
            val pending = PendingIntent.getActivity(
                app, key, Intent(app, MainActivity::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            )
            val intent = shadowOf(pending).savedIntent
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            assertEquals(key, intent.getIntExtra("NotificationIntent_KEY", 0))
        }
    }

    @Test
    fun initializerIsRegisteredWithTheStartupProvider() {
        val info = app.packageManager.getProviderInfo(
            ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA
        )
        // androidx.startup discovers initializers from meta-data named after the class with the
        // value "androidx.startup".
        assertEquals("androidx.startup", info.metaData.getString(AppInitializer::class.java.name))
    }

    @Test
    fun noNotificationUnlessEnabled() {
        // The preference is never set here, so its default must leave the notification off.
        AppInitializer().create(app)
        assertNull(shadowOf(nm).getNotification(11))
    }
}
