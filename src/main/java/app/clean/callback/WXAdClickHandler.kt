package app.clean.callback

import android.view.View
import app.ad2.AdLoaders
import app.callback.ShowActionLambda
import com.jallenia.clear.ui.activity.WXClearActivity

class WXAdClickHandler(private val activity: WXClearActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The ad is shown only while permission hasn't been granted; otherwise clicks do nothing.
        if (!activity.permissionGranted) {
            AdLoaders.showAd(10, activity, null, ShowActionLambda(3, activity), null)
        }
    }
}
