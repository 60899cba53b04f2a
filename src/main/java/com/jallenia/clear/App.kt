/*
 * Sets up process-wide services in a fixed order during onCreate. First come the static context
 * and Koin. Then come the ad stack (native libraries, logging, MMKV, local cache, network
 * callback, and coroutines for config, platforms and preloads), crash handling, lifecycle
 * observers, time and package-removal receivers, a user token, and Tools. The companion hands out
 * the application context under several names and is usable only after onCreate has set it.
 * getResources pins font scale to 1, and the memory callbacks release Glide caches.
 */
package com.jallenia.clear

import adconfig.AdConfig
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import app.bean.UserInfoBean
import analytics.AnalyticsConstants
import app.common.LaunchRecord
import app.common.AppContextStore
import app.di.AppStateCallback
import app.di.CrashHandler
import app.di.appModule
import toast.ToastHelper
import app.receiver.TimeChangeReceiver
import app.time.TimeTickManager
import app.util.RomUtils
import com.bumptech.glide.Glide
import com.jallenia.clear.config.ProcessLifecycleObserver
import com.didichuxing.doraemonkit.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralterix.android.ad.core.AdCoreHolder
import com.ralterix.android.ad.core.splash.SplashAdManager
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.sysinfo.CpuDataNativeProvider
import com.ralterix.android.tools.common.Tools
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import kotlinx.coroutines.launch
import logging.AdLog
import logging.AdLog.AdLogger
import logging.NetworkUtils
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level
import timber.log.Timber

class App : Application(), KoinComponent {

    companion object {
        /**
         * As a lateinit, reading this before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("globalContextValue") @set:JvmName("globalContextValue")
        lateinit var globalContext: Context

        // The other names callers use for the application context.
        @get:JvmName("contextValue") val context: Context get() = globalContext
        @get:JvmName("instanceValue") val instance: Context get() = globalContext
        /**
         * The JvmName on each property getter above stops its JVM method from clashing with these
         * same-named functions.
         */
        fun getGlobalContext(): Context = globalContext
        fun getContext(): Context = globalContext
        fun getInstance(): Context = globalContext
    }

    object AppContextHolder {
        fun getGlobalContext(): Context = globalContext
    }

    /**
     * inject resolves lazily, so the first read at the adDependencies line must come after
     * startKoin.
     */
    private val crashHandler: CrashHandler by inject()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs secondary dex files before onCreate runs, so classes in them can load.
        MultiDex.install(this)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val config = resources.configuration
        // A user font scale of 1.3 is reset to 1 here, so sp sizes scale the same as dp throughout
        // the app.
        if (config.fontScale != 1f) {// 非默认值
            config.fontScale = 1f
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that code later in onCreate can read the context through the companion.
        globalContext = applicationContext

        // A process runs onCreate once; a test JVM builds one App per test, so an earlier Koin is
        // closed first.
        stopKoin()
        startKoin {
            androidLogger(Level.DEBUG)
            androidContext(this@App)
            androidFileProperties("ad.properties")
            androidFileProperties("project.properties")
            androidFileProperties("host.properties")
            modules(appModule)
        }

        // This first use of crashHandler triggers its Koin lookup.
        val adDependencies = crashHandler.adDependencies
        val config = AdConfig(
            adDependencies.adIdProvider,
            adDependencies.adSwitchProvider,
            adDependencies.adUserProvider,
            adDependencies.adRepository,
            adDependencies.adEventReporter,
            AnalyticsConstants.adAppId
        )
        AdCoreHolder.context = applicationContext

        // OAID
        System.loadLibrary("msaoaidsec");
        // CpuInfo
        System.loadLibrary("cpuinfo-libs");
        CpuDataNativeProvider.initLibrary()

        Timber.plant(AdLogger)
        AdLog.log("CJAdSdk.Init", "AdSdk init start.")
        // The config is stored before the ad-scope coroutines below are launched.
        AdCoreHolder.config = config
        AdLog.log("CJAdSdk.Init", "init MMKV.")
        MMKV.initialize(this, MMKVLogLevel.LevelError)
        AdLocalCache.init()
        AdLog.log("CJAdSdk.Init", "init NetworkUtils.")
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The request matches a network that has internet and uses either cellular or Wi-Fi,
        // because several transport types are combined as alternatives.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            NetworkUtils
        )

        // These three launches are separate coroutines, and this code sets no order among config
        // loading, platform init and preloading.
        AdCoreHolder.scope.launch {
            AdCoreHolder.loadConfig()
        }
        AdCoreHolder.scope.launch {
            AdCoreHolder.initPlatforms(this@App, config)
        }

        val splashAdManager: SplashAdManager = AdCoreHolder.splashAdManager
        // The splash manager gets callbacks for every activity from this point on.
        registerActivityLifecycleCallbacks(splashAdManager)
        AdCoreHolder.scope.launch {
            AdCoreHolder.preloadAds()
        }

        // From here, uncaught exceptions on any thread go to crashHandler.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        AppContextStore.ToastContextProvider.init(this)
        Utils.init(this)

        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        val processLifecycleObserver = ProcessLifecycleObserver()
        lifecycle.addObserver(processLifecycleObserver)
        processLifecycleObserver.callback = AppStateCallback()

        MMKV.initialize(this, MMKVLogLevel.LevelError)

        val autoStart = LaunchRecord.firstLaunchTime
        // A stored value of 0 means no launch was recorded yet. On that first launch the time is
        // saved and has_start is written in private mode (0).
        if (autoStart == 0L) {
            LaunchRecord.firstLaunchTime = System.currentTimeMillis()

            AppContextStore.ToastContextProvider.get().getSharedPreferences("has_start", 0)
                .edit()!!
                .apply { putBoolean("has_start", true) }!!.apply()
        }


        // The receiver is created only once and kept on TimeTickManager.
        if (TimeTickManager.receiver == null) {
            TimeTickManager.receiver = TimeChangeReceiver()
        }
        // TIME_TICK is delivered only to receivers registered at runtime like this one, once a
        // minute.
        registerReceiver(
            TimeTickManager.receiver, IntentFilter().apply {

                this.addAction("android.intent.action.DATE_CHANGED")
                this.addAction("android.intent.action.TIME_TICK")
                this.addAction("android.intent.action.TIME_SET")
            })
        // A removed package leaves the APP_KEY index and is posted as PackageEvent, which drops its
        // row from the uninstall lists.
        registerReceiver(object : android.content.BroadcastReceiver() {
            override fun onReceive(context: Context, intent: android.content.Intent) {
                // For data such as "package:com.example" this gives "com.example"; an intent with
                // no data gives an empty name.
                val packageName = intent.data?.schemeSpecificPart ?: ""
                app.util.FileCacheManager.instance.getCachedList("APP_KEY").removeAll { it.packageName == packageName }
                org.greenrobot.eventbus.EventBus.getDefault().post(event.PackageEvent(packageName))
            }
        }, IntentFilter(android.content.Intent.ACTION_PACKAGE_REMOVED).apply { addDataScheme("package") })

        ToastHelper.init(this)

        // An empty romVersion is filled from the user_token preference first, then from the token
        // in the saved UserInfoBean JSON; if both are empty it stays unset.
        if (RomUtils.romVersion == null || "" == RomUtils.romVersion) {
            val secondStor =
                getSharedPreferences("user_token", MODE_PRIVATE).getString("user_token", "")
            if (secondStor != null && secondStor.isNotEmpty()) {
                RomUtils.romVersion = secondStor
            } else {
                val loginInfo = getSharedPreferences("user_info_bean_json", MODE_PRIVATE)
                    .getString("user_info_bean_json", "")
                if (loginInfo != null && loginInfo.isNotEmpty()) {
                    val userInfo = Gson().fromJson<UserInfoBean>(
                        loginInfo,
                        object : TypeToken<UserInfoBean>() {}.type
                    )
                    // The safe call covers fromJson returning null, for example when the stored
                    // JSON is the literal null.
                    RomUtils.romVersion = userInfo?.token
                }
            }
        }

        // Tools receives versionName before the try below reads it from the package manager, so it
        // gets the value held at this point.
        Tools.init(
            this,
            RomUtils.romVersion ?: "",
            AnalyticsConstants.versionName,
            AnalyticsConstants.channel,
            AnalyticsConstants.appId,
            AnalyticsConstants.appKey
        )

        //版本名
        try {
            // A null versionName from PackageInfo keeps the current value, and a lookup failure is
            // only printed.
            AnalyticsConstants.versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: AnalyticsConstants.versionName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // When the UI goes to the background, Glide's memory cache is cleared fully. trimMemory
        // still gets every level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }
}
