package app.splash

import android.app.Activity
import android.widget.FrameLayout
import app.ad2.AdLoadResult
import app.ad2.AdLoader
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ralterix.android.ad.core.AdCoreHolder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Loads a CSJ splash ad sized to the container (or the whole screen when fullScreen). */
internal class CsjSplashLoader(private val fullScreen: Boolean, private val adContainer: FrameLayout) : AdLoader {
    override suspend fun load(activity: Activity): AdLoadResult = suspendCoroutine { cont ->
        val metrics = activity.resources.displayMetrics
        val width = if (fullScreen) metrics.widthPixels else adContainer.width
        val height = if (fullScreen) metrics.heightPixels else adContainer.height
        val slotId = AdCoreHolder.getConfig().codeIds.splashCodeId()
        val slot = AdSlot.Builder().setCodeId(slotId).setImageAcceptedSize(width, height).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadFail(code: Int, message: String?) = cont.resume(AdLoadResult.AdFailure(code, message))

            override fun onSplashRenderSuccess(ad: CSJSplashAd) =
                cont.resume(AdLoadResult.AdSuccess(CsjSplashAdWrapper(ad, slotId, true)))
        }, 3500)
    }
}
