package admanager

import app.ad2.RewardAdController

/** The rewarded video being played by the local reward screen. */
object AdManager {
    var rewardAdController: RewardAdController? = null
}
