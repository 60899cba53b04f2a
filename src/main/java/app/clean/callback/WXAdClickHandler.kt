/*
 * On click, loads a video ad when permission is not yet granted and runs ShowActionLambda with 3
 * once the ad finishes; otherwise it does nothing.
 */
package app.clean.callback

import android.view.View
import app.ad2.AdLoaders
import app.callback.ShowActionLambda
import com.jallenia.clear.ui.activity.WXClearActivity

class WXAdClickHandler(private val activity: WXClearActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!activity.permissionGranted) {
            AdLoaders.loadVideoAd(activity, onAdFinished = { ShowActionLambda(3, activity)() })
        }
    }
}
