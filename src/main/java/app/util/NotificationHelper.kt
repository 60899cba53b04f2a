package app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/** The notification manager of a context, and the channel made for it once. */
class NotificationHelper(val context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    var notificationChannel: NotificationChannel? = null
}
