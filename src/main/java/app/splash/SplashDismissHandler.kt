/*
 * Tears down a splash fragment's dismissal state and may then open the splash's jump link. When
 * called with a flag, it cancels and clears the countdown timer, unregisters any sensor listener
 * and detaches the content callback. Only when the flag is true and jump_url is non-empty does it
 * open jump_url with jump_type through AppUrlProvider.
 */
package app.splash

import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.ad2.CallbackSlot
import config.AppUrlProvider
import com.ralterix.android.ad.repository.model.SplashBean
import kotlin.jvm.internal.Ref

internal class SplashDismissHandler(
    private val owner: SplashFragment,
    private val sensorListenerRef: Ref.ObjectRef<SensorEventListener?>,
    private val sessionTracker: CallbackSlot,
    private val callback: ContentSlot,
    private val bean: SplashBean,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        owner.countDownTimer?.cancel()
        owner.countDownTimer = null
        val sensorListener = sensorListenerRef.element
        if (sensorListener != null) {
            val sensorManager = owner.sensorManager
            (sensorManager.value as SensorManager).unregisterListener(sensorListener)
        }
        // Clearing the shared ref makes a repeated call skip the unregister.
        sensorListenerRef.element = null
        sessionTracker.removeCallback(callback)
        if (!p1) return
        val url = bean.jump_url
        if (url != null && url.isNotEmpty()) {
            val jumpType = bean.jump_type ?: ""
            val jumpUrl = bean.jump_url ?: ""
            AppUrlProvider.open(owner.context, jumpType, jumpUrl)
        }
    }
}
