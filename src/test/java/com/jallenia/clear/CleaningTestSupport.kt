package com.jallenia.clear

import android.app.AppOpsManager
import android.os.Looper
import app.util.FileCacheManager
import com.jallenia.clear.bean.FileBean
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Puts files into one list of the file index, as its MediaStore scan would, and keeps them there
 * (keepIndexedFiles).
 */
fun indexFiles(key: String, vararg files: File) {
    keepIndexedFiles()
    FileCacheManager.instance.dataMap[key] = CopyOnWriteArrayList(files.map { f ->
        FileBean(0).apply {
            path = f.path
            name = f.name
            size = f.length()
            lastModified = f.lastModified()
        }
    })
}

/** Advances the main looper's clock in 50 ms steps, giving background work time between steps, until done() holds. */
fun runLooperUntil(maxMs: Long = 60_000, done: () -> Boolean) {
    var elapsed = 0L
    while (elapsed < maxMs && !done()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
        elapsed += 50
    }
}

/** Advances the main looper's clock by ms. */
fun runLooperFor(ms: Long) = runLooperUntil(ms) { false }

/**
 * Withholds all-files access, which the host's app-ops grant by default, so that it follows the
 * permission. With it, every screen's resume (BaseAdActivity) rescans the media store and replaces
 * the lists put in by indexFiles.
 */
fun keepIndexedFiles() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
}
