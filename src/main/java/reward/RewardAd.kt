package reward

import app.ad2.AdHandle

/** A local (house) rewarded video, played by the SDK's LocalRewardActivity. */
class RewardAd : AdHandle {
    override fun destroy() {}
}
