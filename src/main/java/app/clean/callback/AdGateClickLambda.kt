package app.clean.callback

import app.ad2.AdLoaders
import android.view.View
import app.callback.DispatchingFunction
import com.jallenia.clear.ui.activity.QQClearActivity

class AdGateClickLambda(private val activity: QQClearActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        // Clicks while the clean runs are ignored and load no ad.
        if (!activity.isScanning) {
            AdLoaders.loadVideoAd(activity, onAdFinished = { DispatchingFunction(1, activity)() })
        }
    }
}
