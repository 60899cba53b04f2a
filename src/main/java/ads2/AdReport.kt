package ads2

import logging.AdLog

/**
 * Reports ad events (load, show, error) with the winning platform and its eCPM to the ad log.
 * Feed ads report with AdStatus/AdType, interstitials with Status/Type.
 */
object AdReport {
    enum class AdStatus { AdLoaded, AdShowed, AdError }
    enum class AdType { Feed }
    enum class Status { AdLoaded, AdShowed, AdError }
    enum class Type { Interstitial, Full }

    private const val TAG = "CJAdSdk.AdReport"

    fun report(
        requestId: String?,
        status: AdStatus,
        sdkName: String = "",
        adType: AdType,
        ecpm: Double = 0.0,
        errorCode: String = "",
    ) = log(requestId, status.name, sdkName, adType.name, ecpm, errorCode)

    fun report(
        traceId: String?,
        status: Status,
        sdkName: String = "",
        kind: Type,
        ecpm: Double = 0.0,
        errorCode: String = "",
    ) = log(traceId, status.name, sdkName, kind.name, ecpm, errorCode)

    fun reportEcpm(sdkName: String, adType: AdType, ecpm: Double) = logEcpm(sdkName, adType.name, ecpm)

    fun reportEcpm(sdkName: String, kind: Type, ecpm: Double) = logEcpm(sdkName, kind.name, ecpm)

    fun parseEcpm(ecpm: String?): Double = ecpm?.toDoubleOrNull() ?: 0.0

    private fun log(id: String?, status: String, sdkName: String, type: String, ecpm: Double, errorCode: String) =
        AdLog.info(TAG, "requestId $id, status $status, sdk $sdkName, type $type, ecpm $ecpm, errorCode $errorCode")

    private fun logEcpm(sdkName: String, type: String, ecpm: Double) =
        AdLog.info(TAG, "show ecpm: sdk $sdkName, type $type, ecpm $ecpm")
}
