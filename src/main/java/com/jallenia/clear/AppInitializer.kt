/*
 * Runs once at app startup through androidx.startup. It initializes MMKV, may post a persistent
 * notification with four shortcut buttons, and starts services gated on privacy consent or on the
 * package name. The companion builds that notification, and each button opens MainActivity with an
 * action number from 1 to 4 in the "NotificationIntent_KEY" extra. The same number serves as both
 * the PendingIntent request code and the action. Since showNotification sits in the companion it
 * can be called again, and a repeat post replaces the shown notification because its id is always
 * 11.
 */
package com.jallenia.clear

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.startup.Initializer
import app.util.FileCacheManager
import animation.PermissionChecker
import com.jallenia.clear.ui.main.MainActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.tools.downloader.AriaDownloadManagement
import com.tencent.mmkv.MMKV
import com.whxm.memorycleanerking.R
import prefs.AppPrefs
import privacy.PrivacyConfig

class AppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Runs first, so every later step in create runs with MMKV already initialized.
        MMKV.initialize(context)
        // The stored flag defaults to false, so the notification is posted only once the flag has
        // been saved as true.
        if (AppPrefs.get(
                "notificationEnabled", false
            ) as Boolean
        ) {
            showNotification(context)
        }

        // Both the privacy config and the file observer wait for privacy consent; without it
        // neither starts on this launch.
        if (AdLocalCache.isPrivacyAgree()) {
            PrivacyConfig.init(context)
            // The file cache observer also needs all-files access (MANAGE_EXTERNAL_STORAGE), as
            // reported by PermissionChecker.
            if (PermissionChecker.check(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                Log.d("TAG", "create: AppInitializer")
                FileCacheManager.getInstance().startObservable(context)
            }
        }
        // The downloader starts only when the running package name equals one of the three listed
        // names; any other package skips it.
        if (context.packageName == "com.csxx.cleanmaster" || context.packageName == "com.jallenia.clean" || context.packageName == "com.jallenia.cleankeys") {
            AriaDownloadManagement.getInstance().initDownload(context)
        }
    }

    /**
     * An empty list means androidx.startup runs no other initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return ArrayList()
    }

    companion object {
        fun createNotificationIntent(action: Int, context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought to the top and
            // receives the intent in onNewIntent instead of a new instance being created.
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("NotificationIntent_KEY", action)
            return intent
        }

        fun showNotification(context: Context) {
            val remoteViews = RemoteViews(
                context.packageName, R.layout.layout_notification
            )
            // Each button gets its own request code because the four intents differ only in their
            // extras, which PendingIntent matching ignores; with one shared code they would
            // collapse into a single PendingIntent. FLAG_CANCEL_CURRENT replaces any earlier one
            // with the same code, and FLAG_IMMUTABLE is required on newer Android versions.
            remoteViews.setOnClickPendingIntent(
                R.id.notification_regulation, PendingIntent.getActivity(
                    context,
                    1,
                    createNotificationIntent(1, context),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.notification_cooling, PendingIntent.getActivity(
                    context,
                    2,
                    createNotificationIntent(2, context),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.notification_clear, PendingIntent.getActivity(
                    context,
                    3,
                    createNotificationIntent(3, context),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.notification_speed, PendingIntent.getActivity(
                    context,
                    4,
                    createNotificationIntent(4, context),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            val nm =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From Android 8.0 a notification must name a channel; the channel is created just
            // before notify, and creating the existing "ID" channel again does not reset it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //版本大于等于8.0
                val notification = NotificationCompat.Builder(context, "ID")
                    .setSmallIcon(R.mipmap.icon_app_logo)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCustomContentView(remoteViews)
                    .build()
                // On these versions the channel's default importance, not the builder's
                // PRIORITY_MAX, decides how intrusive the notification is.
                val channel_music = NotificationChannel("ID", "notification", NotificationManager.IMPORTANCE_DEFAULT)
                nm.createNotificationChannel(channel_music)
                nm.notify(11, notification)
            } else {
                // Before 8.0 there are no channels, so PRIORITY_MAX takes effect; setOngoing keeps
                // the notification from being swiped away in both branches.
                val notification = NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.icon_app_logo)
                    .setStyle(
                        NotificationCompat.DecoratedCustomViewStyle()
                    )
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCustomContentView(remoteViews)
                    .build()
                nm.notify(11, notification)
            }
        }
    }
}
