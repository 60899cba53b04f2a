package ads2

import logging.AdLog

/** Reports ad events (load, show, error) with the winning platform and its eCPM to the ad log. */
object AdReport {
    enum class AdStatus { AdLoaded, AdShowed, AdError }
    enum class AdType { Feed, Interstitial, Full, Reward, Splash }

    private const val TAG = "CJAdSdk.AdReport"

    fun report(
        requestId: String?,
        status: AdStatus,
        sdkName: String = "",
        adType: AdType,
        ecpm: Double = 0.0,
        errorCode: String = "",
    ) {
        AdLog.info(TAG, "requestId $requestId, status $status, sdk $sdkName, type $adType, ecpm $ecpm, errorCode $errorCode")
    }

    fun reportEcpm(sdkName: String, adType: AdType, ecpm: Double) {
        AdLog.info(TAG, "show ecpm: sdk $sdkName, type $adType, ecpm $ecpm")
    }

    fun parseEcpm(ecpm: String?): Double = ecpm?.toDoubleOrNull() ?: 0.0
}
