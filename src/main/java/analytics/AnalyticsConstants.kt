package analytics

/**
 * Build values of this app: its name, release channel, and the ids the analytics and ad SDKs are
 * started with. Events are labelled with the channel.
 */
object AnalyticsConstants {
    const val appName = "内存清理王"
    const val privacyPolicy = "隐私政策"
    const val userAgreement = "用户协议"
    const val copyright = " 版权所有"
    const val channel = "001"
    const val variantCode = channel
    const val projectId = ""
    const val appClient = "android"
    const val appId = ""
    const val appKey = ""
    const val adAppId = ""

    /** Set from the package info when the app starts. */
    var versionName: String = ""

    const val eventLabel = channel
    const val LABEL = eventLabel
    const val eventValue = eventLabel
    const val defaultEventValue = eventLabel
    const val commonParams = eventLabel
    const val eventParams = eventLabel
    const val eventExtra = eventLabel
}
