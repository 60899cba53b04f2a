package logging

import android.app.Activity
import app.ad2.AdCallback
import app.ad2.AdHandle
import com.ralterix.android.ad.activity.LocalInsertAdActivity

object AdUtils {
    /** Runs block on the activity's UI thread. */
    fun runOnActivity(activity: Activity, block: () -> Unit) = activity.runOnUiThread(block)

    /** Closing the local interstitial: its callback hears of the close, then action runs. */
    fun handleClose(activity: LocalInsertAdActivity, action: () -> Unit) {
        val ad = LocalInsertAdActivity.pendingAd as? AdHandle
        if (ad != null) (LocalInsertAdActivity.pendingCallback as? AdCallback)?.onAdClosed(ad)
        LocalInsertAdActivity.pendingAd = null
        LocalInsertAdActivity.pendingCallback = null
        action()
    }
}
