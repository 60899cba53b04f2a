/*
 * Handles a click on a local feed ad by clearing the renderer's container on the owner's activity
 * and reporting the ad closed to the render callback.
 */
package ad.feed

import android.app.Activity
import android.view.View
import app.ad2.AdCallback
import logging.AdUtils

class AdClickListener(
    private val renderCallback: AdCallback,
    private val ad: FeedBeanHolder,
    private val owner: LocalFeedAdRenderer,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AdUtils.runOnActivity(owner.activity) {
            // Skips the close when the container's context is an Activity and the owner's activity
            // is already finishing.
            if (owner.adContainer.context is Activity && owner.activity.isFinishing) return@runOnActivity
            owner.adContainer.removeAllViews()
            renderCallback.onAdClosed(ad)
        }
    }
}
