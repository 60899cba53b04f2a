/*
 * Renders a loaded feed ad into a container: for express ads it hooks up dislike and render
 * listeners before calling render(), and those listeners add or clear the ad view. Non-express ads
 * fail at once with code -1.
 */
package ad.feed

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.RestrictTo
import app.ad2.AdCallback
import app.ad2.AdHandle
import app.ad2.RendererCallback

@RestrictTo(RestrictTo.Scope.LIBRARY)
class FeedRenderer(
    internal val adContainer: ViewGroup,
    internal val activity: Activity
) : RendererCallback<AdHandle, AdCallback> {
    override fun render(ad: AdHandle, renderCallback: AdCallback) {
        // Any handle other than FeedAdHolder, e.g. a FeedBeanHolder, throws ClassCastException
        // here.
        ad as FeedAdHolder
        val nativeAd = ad.ad
        if (nativeAd.mediationManager.isExpress) {
            val cb = DislikeCallback(renderCallback, ad, this)
            nativeAd.setDislikeCallback(activity, cb)

            nativeAd.setExpressRenderListener(RenderListener(renderCallback, ad, this))
            nativeAd.render()
        } else {
            renderCallback.onAdFailed(-1, "自渲染暂不支持")
        }
    }

    /**
     * Shared by all renderers: RenderListener adds an id after reporting a show, and
     * DislikeCallback removes it.
     */
    companion object {
        // request ids whose show has already been reported
        @JvmField
        val shownRequestIds = hashSetOf<String>()
    }
}
