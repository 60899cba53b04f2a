package com.jallenia.clear

import android.app.AppOpsManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Withholds all-files access, which the host's app-ops grant by default. With it, every screen's
 * resume (BaseAdActivity) rescans the media store and replaces the lists put in by indexFiles.
 */
fun keepIndexedFiles() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
}
