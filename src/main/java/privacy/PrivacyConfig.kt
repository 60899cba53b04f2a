package privacy

import android.content.Context
import analytics.AnalyticsConstants
import com.umeng.commonsdk.UMConfigure

/** What may start only after the user agreed to the privacy policy: Umeng analytics. */
object PrivacyConfig {
    fun init(context: Context) {
        UMConfigure.init(
            context,
            AnalyticsConstants.appKey,
            AnalyticsConstants.channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
    }
}
