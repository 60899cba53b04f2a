package adconfig

import com.ralterix.android.ad.core.AdEventReporter
import com.ralterix.android.ad.core.AdIdProvider
import com.ralterix.android.ad.core.AdRepository
import com.ralterix.android.ad.core.AdSwitchProvider
import com.ralterix.android.ad.core.AdUserProvider

/** What the app hands the ad SDK at start: its ad slot ids, switches, user, data and reporter. */
class AdConfig(
    val codeIds: AdIdProvider,
    val switches: AdSwitchProvider,
    val user: AdUserProvider,
    val repository: AdRepository,
    val reporter: AdEventReporter,
    val appId: String,
)
