package app.util

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/** Whether this app may post notifications, and the settings pages that grant the notification rights. */
object NotificationAccessHelper {

    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun isEnabled(context: Context) = isNotificationEnabled(context)

    fun hasPermission(context: Context) = isNotificationEnabled(context)

    fun isNotificationGranted(context: Context) = isNotificationEnabled(context)

    /** Opens this app's notification settings. */
    fun requestPermission(context: Context) {
        context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the notification-listener access settings. */
    fun openSettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

object NotificationPermission {
    fun isGranted(context: Context) = NotificationAccessHelper.isNotificationEnabled(context)
}
