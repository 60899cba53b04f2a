package app.clean.callback

import app.ad2.AdLoaders
import android.view.View
import app.callback.DispatchingFunction
import com.jallenia.clear.ui.activity.QQClearActivity

object AdGateClickLambda {
    
    operator fun QQClearActivity.invoke(it: View) {
        // Clicks after the result is shown are ignored and load no ad.
        if (!isResultShown) {
            AdLoaders.loadVideoAd(8, this, EmptyAction.instance, DispatchingFunction(1, this), null)
        }
    }
}
