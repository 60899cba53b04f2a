/*
 * Click handler that does nothing while the activity is scanning. Otherwise it plays a video ad,
 * and once the ad finishes it invokes DispatchingFunction with 1 for the activity.
 */
package app.clean.callback

import android.view.View
import app.ad2.AdLoaders
import app.callback.DispatchingFunction
import com.jallenia.clear.ui.activity.QQClearActivity

class QQClickAction(
    private val activity: QQClearActivity
) : (View) -> Unit {
    override fun invoke(
        p1: View
    ) {
        if (activity.isScanning) {
            return
        }
        AdLoaders.loadVideoAd(
            activity,
            onAdFinished = { DispatchingFunction(1, activity)() }
        )
    }
}
