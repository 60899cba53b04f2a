/*
 * Acts as a notification listener and keeps a process-wide cache of notifications, grouped by
 * package name, in the companion map. cacheNotification either rebuilds the whole cache from the
 * currently active notifications when given null, or appends a single posted notification; in both
 * cases it keeps only notifications that carry both a title and a text string. onListenerConnected
 * requests a rebind and then rebuilds the cache, while onListenerDisconnected only requests a
 * rebind. onNotificationPosted appends to the cache and then checks a boolean extra; when that
 * extra is set, it cancels all notifications.
 */
package com.jallenia.clear.service

import android.app.Notification
import android.content.ComponentName
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.annotation.RequiresApi
import app.util.formatDateTime
import model.NotificationChildItem

class NotificationServices: NotificationListenerService() {
    private val logTag = "tag"

    /**
     * 缓存通知
     * @param sbn 通知对象
     */
    fun cacheNotification(sbn: StatusBarNotification?) {
        // A null argument means a full resync: the map is cleared first so entries cached before a
        // reconnect are not duplicated when all active notifications are added again.
        if (sbn == null) {
            // 获取当前所有激活的通知
            notificationsByPackage.clear()
            val activeNotifications = this.activeNotifications
            for (sbnNew in activeNotifications) {
                val extras = sbnNew.notification.extras
                val notificationTitle = extras.getString(Notification.EXTRA_TITLE)
                val notificationContent = extras.getString(Notification.EXTRA_TEXT)
                // Notifications missing either the title or the text string are skipped; for
                // example, a notification with only a title never reaches the cache.
                if (notificationTitle != null && notificationContent != null) {
                    // The first notification from a package creates that package's list, and later
                    // ones from the same package are appended in arrival order.
                    if (!notificationsByPackage.keys.contains(sbnNew.packageName)) {
                        val notificationChildItems: MutableList<NotificationChildItem> = ArrayList()
                        notificationChildItems.add(
                            NotificationChildItem(
                                notificationTitle,
                                notificationContent,
                                sbnNew.packageName,
                                sbnNew.postTime.formatDateTime()
                            )
                        )
                        notificationsByPackage[sbnNew.packageName] = notificationChildItems
                    } else {
                        val childItems = notificationsByPackage.getValue(sbnNew.packageName)
                        childItems.add(
                            NotificationChildItem(
                                notificationTitle,
                                notificationContent,
                                sbnNew.packageName,
                                sbnNew.postTime.formatDateTime()
                            )
                        )
                    }
                }
            }
        } else {
            // This path runs on each post and appends without clearing, so a notification that is
            // updated repeatedly is cached once per post.
            val extras = sbn.notification.extras
            val notificationTitle = extras.getString(Notification.EXTRA_TITLE)
            val notificationContent = extras.getString(Notification.EXTRA_TEXT)
            if (notificationTitle != null && notificationContent != null) {
                if (!notificationsByPackage.keys.contains(sbn.packageName)) {
                    val notificationChildItems: MutableList<NotificationChildItem> = ArrayList()
                    notificationChildItems.add(
                        NotificationChildItem(
                            notificationTitle,
                            notificationContent,
                            sbn.packageName,
                            sbn.postTime.formatDateTime()
                        )
                    )
                    notificationsByPackage[sbn.packageName] = notificationChildItems
                } else {
                    val childItems = notificationsByPackage.getValue(sbn.packageName)
                    childItems.add(
                        NotificationChildItem(
                            notificationTitle,
                            notificationContent,
                            sbn.packageName,
                            sbn.postTime.formatDateTime()
                        )
                    )
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onListenerConnected() {
        super.onListenerConnected()
        val collectorComponent = ComponentName(this, NotificationServices::class.java)
        // The same rebind request is made on connect and on disconnect; the cache is rebuilt only
        // here, because active notifications can be read only while the listener is connected.
        requestRebind(collectorComponent)
        //如果当前连接已重新建立，则缓存存储的通知
        cacheNotification(null)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        val collectorComponent = ComponentName(this, NotificationServices::class.java)
        requestRebind(collectorComponent)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        //使用上方法缓存通知
        cacheNotification(sbn)
        Log.d(logTag, "onNotificationPosted: $sbn")
        // Caching has already happened above, so a notification carrying the flag is still stored
        // before all notifications are cancelled.
        var isCssqClearNotification = false
        val notification = sbn?.notification
        val extras = notification?.extras

        if (sbn != null && notification != null && extras != null) {
            val key = "cssq.clear.notification"
            // getBoolean returns false when the key is absent, so only notifications that
            // explicitly set this extra to true trigger the cancel.
            isCssqClearNotification = extras.getBoolean(key)
        }
        if (isCssqClearNotification) {
            cancelAllNotifications()
        }
    }

    companion object {
        /**
         * 以包名作为key，值为通知子项列表的所有通知的缓存
         * 因为一个包名下的通知可能有多个，所以使用列表存储
         */
        val notificationsByPackage: MutableMap<String, MutableList<NotificationChildItem>> =LinkedHashMap()
    }
}
