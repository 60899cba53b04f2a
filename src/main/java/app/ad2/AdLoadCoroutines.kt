package app.ad2

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The interstitial callbacks serve the interstitial and local splash loads alike. */
typealias InterstitialAdCallback = InterstitialCallback
typealias LocalSplashCallback = InterstitialCallback

/**
 * The load-then-render coroutines AdLoaders launches on its scope. Each is built as the compiled
 * call passes it: the sixth argument (the coroutine's continuation) is always null.
 */
class InsertAdLoadCoroutine(
    private val loader: AdLoader,
    private val activity: Activity,
    private val onLoaded: (AdHandle) -> Unit,
    private val renderer: RendererCallback<AdHandle, AdCallback>,
    private val callback: AdCallback,
    continuation: Continuation<*>?,
    private val onFailed: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadAndRender(loader, activity, onLoaded, renderer, callback, onFailed)
}

typealias FeedLoadCoroutine = InsertAdLoadCoroutine

class LocalInterstitialLoadCoroutine(
    private val loader: AdLoader,
    private val activity: Activity,
    private val onLoaded: (AdHandle) -> Unit,
    private val renderer: RendererCallback<AdHandle, AdCallback>,
    private val callback: AdCallback,
    continuation: Continuation<*>?,
    private val onFailed: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadLocalInterstitial(loader, activity, onLoaded, renderer, callback, onFailed)
}

class LocalSplashLoadCoroutine(
    private val loader: AdLoader,
    private val activity: Activity,
    private val onLoaded: (AdHandle) -> Unit,
    private val renderer: RendererCallback<AdHandle, AdCallback>,
    private val callback: AdCallback,
    continuation: Continuation<*>?,
    private val onFailed: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadLocalSplash(loader, activity, onLoaded, renderer, callback, onFailed)
}

class LocalRewardLoadCoroutine(
    private val loader: AdLoader,
    private val activity: Activity,
    private val renderer: RendererCallback<AdHandle, RewardAdController>,
    private val callback: RewardAdController,
    continuation: Continuation<*>?,
    private val onSuccess: () -> Unit,
    private val onError: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadLocalReward(loader, activity, renderer, callback, onSuccess, onError)
}

typealias LocalRewardAdCoroutine = LocalRewardLoadCoroutine
