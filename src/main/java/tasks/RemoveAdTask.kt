package tasks

import ad.feed.FeedAdHolder
import ad.feed.FeedRenderer
import app.ad2.AdCallback

/** Reports the network feed ad as shown, at the size its container took. */
class RemoveAdTask(
    private val kind: Int,
    private val renderCallback: AdCallback,
    private val ad: FeedAdHolder,
    private val owner: FeedRenderer,
) : Runnable {
    override fun run() = renderCallback.onAdShown(ad, owner.adContainer.width, owner.adContainer.height)
}
