package com.jallenia.clear

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/**
 * Advances the main looper's clock (for coroutine delays on Main) while background work runs in
 * real time, until done() holds (at most about 20 s).
 */
fun runMainUntil(done: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(50)
    }
}

/** Shows the fragment in a plain AppCompat host activity, as the tab hosts do. */
fun <F : Fragment> hostFragment(fragment: F): F {
    registerStorageSize()
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}

/** Grants all-files access the way Environment.isExternalStorageManager answers it on the host. */
fun grantAllFilesAccess() {
    org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated")
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
}

/** Gives the emulated storage and memory a size, as a device has (128 blocks, 32 free; 4 GB, 1 GB free). */
fun registerStorageSize() {
    ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 128, 32, 32)
    val activityManager = org.robolectric.RuntimeEnvironment.getApplication()
        .getSystemService(android.app.ActivityManager::class.java)
    shadowOf(activityManager).setMemoryInfo(android.app.ActivityManager.MemoryInfo().apply {
        totalMem = 4L shl 30
        availMem = 1L shl 30
    })
}
