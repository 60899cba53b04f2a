package com.jallenia.clear

import android.os.Looper
import app.util.FileCacheManager
import com.jallenia.clear.bean.FileBean
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Puts files into one list of the file index, as its MediaStore scan would. */
fun indexFiles(key: String, vararg files: File) {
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
