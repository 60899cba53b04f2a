/*
 * Reacts to splash view-model events while the launcher activity is at least CREATED. A privacy
 * request opens the privacy check, and a finished state logs a launch event and moves to the main
 * screen. repeatOnLifecycle cancels collection when the activity drops below CREATED, so the
 * caller stays suspended until then.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.ad.core.AdCoreHolder
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

internal suspend fun collectFlow(activity: SplashAdLauncherActivity) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch {
                activity.viewModel().events.collect {
                    when (it) {
                        is AdCoreHolder.State.NeedPrivacy -> {
                            activity.checkPrivacy(object : PrivacyAgreeCallback {
                                override fun onAgreed(afterCall: () -> Unit) {
                                    // Agreement is saved before afterCall runs, so anything
                                    // afterCall starts already sees privacyAgree set.
                                    AdLocalCache.privacyAgree = true
                                    afterCall()
                                }

                                override fun onRejected() {
                                    // Rejecting the privacy terms ends the whole process with exit
                                    // status 0.
                                    exitProcess(0)
                                }
                            }, AdCoreHolder.appConfig().appInfo.channel == "003")
                        }

                        is AdCoreHolder.State.Finished -> {
                            // The launch event is recorded only while UMConfigure.isInit is false;
                            // goToMain runs either way.
                            if (!UMConfigure.isInit) {
                                MobclickAgent.onEvent(
                                    activity,
                                    "launch_splash",
                                    AdCoreHolder.appConfig().appInfo.channel
                                )
                            }
                            activity.goToMain()
                        }

                        else -> {}
                    }
                }
            }

        }
    }
