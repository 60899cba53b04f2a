package ad.feed

import app.ad2.AdCallback

/** Reports the local feed ad as shown once its views are in the container. */
class OverlayDismissTask(
    private val render: AdCallback,
    private val ad: FeedBeanHolder,
    private val owner: LocalFeedAdRenderer,
) : Runnable {
    override fun run() = render.onAdShown(ad, owner.adContainer.width, owner.adContainer.height)
}
