/*
 * Checks what App leaves behind once Robolectric has started the process: the Koin-provided
 * CrashHandler as default handler, the has_start flag, a first-launch time, and exactly one
 * TimeChangeReceiver for ACTION_TIME_TICK. A second test reruns onCreate to see which stored value
 * becomes MainActivity.cachedToken.
 */
package com.jallenia.clear

import android.content.Context
import android.content.Intent
import app.common.LaunchRecord
import app.di.CrashHandler
import app.receiver.TimeChangeReceiver
import app.util.RomUtils
import com.jallenia.clear.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Process start. */
@RunWith(RobolectricTestRunner::class)
class AppStartJobTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun processStartSetsUpTheApp() {
        // Identity comparison: the handler must be the very instance Koin holds.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() === GlobalContext.get().get<CrashHandler>())
        assertTrue(app.getSharedPreferences("has_start", 0).getBoolean("has_start", false))
        assertTrue(LaunchRecord.firstLaunchTime > 0)
        val receivers = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is TimeChangeReceiver }
        // Exactly one, so registering the receiver twice would fail here.
        assertEquals(1, receivers.size)
        assertTrue(receivers[0].intentFilter.hasAction(Intent.ACTION_TIME_TICK))
    }

    @Test
    fun tokenComesFromUserTokenThenFromStoredUser() {
        RomUtils.romVersion = null
        app.getSharedPreferences("user_info_bean_json", Context.MODE_PRIVATE).edit()
            .putString("user_info_bean_json", "{\"token\":\"t-json\"}").commit()
        app.onCreate()
        // With only the user JSON stored, the token is taken from its token field.
        assertEquals("t-json", MainActivity.cachedToken)

        RomUtils.romVersion = null
        app.getSharedPreferences("user_token", Context.MODE_PRIVATE).edit()
            .putString("user_token", "t-pref").commit()
        // After user_token is written it wins, although the JSON copy is still present.
        app.onCreate()
        assertEquals("t-pref", MainActivity.cachedToken)
    }
}
