package app.di

import com.ralterix.android.ad.core.AdEventReporter
import com.ralterix.android.ad.core.AdIdProvider
import com.ralterix.android.ad.core.AdRepository
import com.ralterix.android.ad.core.AdSwitchProvider
import com.ralterix.android.ad.core.AdUserProvider
import org.koin.dsl.module

/** The app's side of the ad SDK's AdConfig; the slot ids come from ad.properties (Koin properties). */
class AdDependencies(
    val adIdProvider: AdIdProvider,
    val adSwitchProvider: AdSwitchProvider,
    val adUserProvider: AdUserProvider,
    val adRepository: AdRepository,
    val adEventReporter: AdEventReporter,
)

val appModule = module {
    single {
        val koin = getKoin()
        AdDependencies(
            object : AdIdProvider {
                override fun feedCodeId(): String = koin.getProperty("feed_code_id", "")
                override fun fullScreenVideoId(): String = koin.getProperty("full_screen_video_id", "")
                override fun rewardVideoId(): String = koin.getProperty("reward_video_id", "")
                override fun splashCodeId(): String = koin.getProperty("splash_code_id", "")
            },
            object : AdSwitchProvider {},
            object : AdUserProvider {},
            object : AdRepository {},
            object : AdEventReporter {},
        )
    }
    single { CrashHandler(get()) }
}
