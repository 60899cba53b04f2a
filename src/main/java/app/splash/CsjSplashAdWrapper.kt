/*
 * Wraps a CSJ splash ad and its slot id as an AdHandle; destroy releases the ad's mediation
 * manager when it has one.
 */
package app.splash

import androidx.annotation.RestrictTo
import app.ad2.AdHandle
import com.bytedance.sdk.openadsdk.CSJSplashAd

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class CsjSplashAdWrapper(
    val splashAd: CSJSplashAd,
    private val slotId: String?,
    private val mediationEnabled: Boolean,
) : AdHandle {
    fun getSlotId(): String? = slotId

    override fun destroy() {
        splashAd.mediationManager?.destroy()
    }
}
