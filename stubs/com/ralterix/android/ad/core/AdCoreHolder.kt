// Stand-in for the maker's ad SDK core: holds the host's config, initialises the ad platforms
// (the CSJ stand-in) without network, and answers the splash screen's state.
package com.ralterix.android.ad.core

import adconfig.AdConfig
import android.app.Application
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ralterix.android.ad.core.splash.SplashAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

object AdCoreHolder {
    lateinit var context: Context

    @get:JvmName("configValue")
    lateinit var config: AdConfig

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val splashAdManager = SplashAdManager()
    private var initialized = false

    fun getConfig(): AdConfig = config
    fun isInitialized() = initialized

    /** The remote config can't be fetched here: the local caches keep their defaults. */
    suspend fun loadConfig() {}

    suspend fun initPlatforms(app: Application, config: AdConfig) {
        TTAdSdk.init(app)
        initialized = true
    }

    suspend fun preloadAds() {}

    fun appConfig() = AppConfig
    fun imageLoader() = ImageLoader

    object AppConfig {
        val appInfo = AppInfo("")
    }

    class AppInfo(val channel: String)

    object repository {
        object repoConfig {
            fun getFullScreenVideoId() = config.codeIds.fullScreenVideoId()
        }
    }

    /** Loads the local ads' images; nothing is downloaded here. */
    object ImageLoader {
        fun download(context: Context, url: String?): File? = null
        fun loadImage(file: File?, view: ImageView, isGif: Boolean) {
            if (file != null) view.setImageURI(Uri.fromFile(file))
        }
    }

    sealed class State {
        object NeedPrivacy : State()
        object Finished : State()
    }
}
