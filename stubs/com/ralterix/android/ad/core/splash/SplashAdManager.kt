// Stand-in for the maker's ad SDK: the hot-start splash manager. The stand-in shows no splash ad
// when the app comes back to the front, so it only receives the lifecycle calls.
package com.ralterix.android.ad.core.splash

import android.app.Activity
import android.app.Application
import android.os.Bundle

class SplashAdManager : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
