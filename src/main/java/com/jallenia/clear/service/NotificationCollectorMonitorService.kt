/*
 * Runs as a started service that keeps the app in the foreground with a silent, low-importance
 * notification, and on creation pushes the system to rebind NotificationServices. onCreate looks
 * for NotificationServices among the running services in this process. If it is not found,
 * onCreate disables and then re-enables that component. onStartCommand creates a
 * NotificationHelper once, creates the notification channel once, posts the notification under id
 * 110, and promotes the service to the foreground with that same notification. Returning
 * START_STICKY asks the system to recreate the service after it is killed.
 */
package com.jallenia.clear.service

import android.app.ActivityManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.Process
import androidx.core.app.NotificationCompat
import app.util.NotificationHelper
import com.jallenia.clear.ui.main.MainActivity
import com.qq.e.R
import android.app.NotificationChannel
import android.app.NotificationManager

class NotificationCollectorMonitorService : Service() {
    private lateinit var notificationUtils: NotificationHelper
    private var notification: Notification? = null
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The listener component to look for; a running entry counts only when both the component
        // and the process id match this process.
        val cn = ComponentName(
            this,
            NotificationServices::class.java
        )
        var isServiceRunning = false
        val manager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningService =
            manager.getRunningServices(Int.MAX_VALUE)
        // If the system returns no list, the method stops here without any rebind attempt.
        if (runningService == null) {
            return
        }
        for (service in runningService) {
            if (service.service == cn) {
                if (service.pid == Process.myPid()) {
                    isServiceRunning = true
                }
            }
        }
        // Disabling and then re-enabling the component makes the system drop and re-establish its
        // binding to the listener, and DONT_KILL_APP keeps this process alive meanwhile; enabling
        // an already enabled component would change nothing, so the disable must come first.
        if (!isServiceRunning) {
            val pm = packageManager
            pm.setComponentEnabledSetting(
                ComponentName(
                    this,
                    NotificationServices::class.java
                ),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            pm.setComponentEnabledSetting(
                ComponentName(
                    this,
                    NotificationServices::class.java
                ),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    override fun onDestroy() {
        // Passing true removes the foreground notification along with the foreground state.
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // onStartCommand can run many times for one instance, so the helper is created only on the
        // first call.
        if (!::notificationUtils.isInitialized) {
            notificationUtils = NotificationHelper(this)
        }
        val pendingIntent: PendingIntent
        val intent1 = Intent(this, MainActivity::class.java)
        // Android 12 and later require an explicit mutability flag, so the immutable flag is used
        // there; older versions use a one-shot intent instead.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this, 0,
                intent1, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this, 0,
                intent1, PendingIntent.FLAG_ONE_SHOT
            )
        }
        val appName = getString(R.string.app_name)
        val context = notificationUtils.context
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the app's notification channel once
            if (notificationUtils.notificationChannel == null) {
                val channelName = context.getString(R.string.app_name)
                // The channel id is the package name, and the builder below passes the same id so
                // the notification lands on this channel; low importance with lights, vibration
                // and sound turned off keeps it silent.
                val channel = NotificationChannel(context.packageName, channelName, NotificationManager.IMPORTANCE_LOW)
                notificationUtils.notificationChannel = channel
                channel.enableLights(false)
                channel.enableVibration(false)
                channel.vibrationPattern = longArrayOf(0)
                channel.setSound(null, null)
                notificationUtils.notificationManager.createNotificationChannel(channel)
            }
            NotificationCompat.Builder(context, context.packageName)
        } else {
            NotificationCompat.Builder(context)
        }
        val builtNotification = builder.setContentTitle(appName)
            .setContentText("正在强力守护你的手机")
            .setContentIntent(pendingIntent)
            .setSmallIcon(com.whxm.memorycleanerking.R.mipmap.icon_app_logo)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setSound(null)
            .setVibrate(LongArray(0))
            .build()
        notification = builtNotification
        // The same id 110 is passed to startForeground below, so the foreground call takes over
        // this posted notification rather than adding a second one.
        notificationUtils.notificationManager.notify(110, builtNotification)
        notification?.let {
            // Only versions above Android 13 pass the special-use foreground service type; earlier
            // versions use the two-argument call.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                startForeground(110, it, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(110, it)
            }
        }
        return START_STICKY
    }

}
