package app.ad2

/** A rewarded video's callbacks: a result code (200 = done) or the reward itself. */
interface RewardAdController : AdCallback {
    fun onResultCode(code: Int)
    fun onRewardSuccess()

    /** The local reward screen closes after the video was watched long enough. */
    fun onClose() = onResultCode(200)
}
