/*
 * Runs under a plain Application so none of the app's startup code executes, and reads app_name to
 * prove the aapt-built resources are the ones loaded.
 */
package com.jallenia.clear

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resource apk built by aapt is the one Robolectric loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildSmokeTest {
    @Test
    fun appResourcesLoad() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("清理大师", context.getString(R.string.app_name))
    }
}
