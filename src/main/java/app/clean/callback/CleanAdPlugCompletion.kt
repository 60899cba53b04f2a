/*
 * Ends the ad-cleaning scan screen when its flow completes: it shows 100%, pauses the animation,
 * sets all four counters to "无", then opens the result screen with scanDone. The throwable is
 * never read, so an error ends the same way as success.
 */
package app.clean.callback

import android.content.Intent
import com.jallenia.clear.ui.activity.CleanAdPlugResultActivity
import com.jallenia.clear.ui.activity.CleanAdPlugScanActivity
import kotlinx.coroutines.flow.FlowCollector

class CleanAdPlugCompletion(private val activity: CleanAdPlugScanActivity) {

    suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable?) {
        activity.binding.tvProgress.text = "恶意广告清理中100%"
        activity.binding.lottieView.pauseAnimation()

        activity.binding.tvAdCount.text = "无"
        activity.binding.tvPluginCount.text = "无"
        activity.binding.tvPopupCount.text = "无"
        activity.binding.tvVirusCount.text = "无"

        // An activity that is already finishing does not launch the result screen.
        if (!activity.isFinishing) {
            val intent = Intent(
                activity,
                CleanAdPlugResultActivity::class.java
            )

            intent.putExtra("", activity.scanDone)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
