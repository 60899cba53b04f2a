/*
 * Starts the local rewarded-video screen and gives it the controller to report to.
 */
package ui

import admanager.AdManager
import android.app.Activity
import android.content.Intent
import app.ad2.AdHandle
import app.ad2.RendererCallback
import app.ad2.RewardAdController
import com.ralterix.android.ad.activity.LocalRewardActivity

/** Plays the local rewarded video; the screen reports the result through AdManager. */
class RewardAdShower(private val activity: Activity) : RendererCallback<AdHandle, RewardAdController> {
    override fun render(ad: AdHandle, callback: RewardAdController) {
        // Stored before the screen starts, so LocalRewardActivity finds the controller when it
        // reports a reward or close.
        AdManager.rewardAdController = callback
        activity.startActivity(Intent(activity, LocalRewardActivity::class.java))
        // Reported as shown once the start is requested, before the video plays, with size 0×0.
        callback.onAdShown(ad, 0, 0)
    }
}
