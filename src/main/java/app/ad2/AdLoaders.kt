/*
 * Entry points that load and show interstitial, feed, rewarded video and splash ads. Each call
 * first exits through its finish or invalid callback when the ad core is not initialized. It then
 * picks a local or a network-backed loader, renderer and callback wrapper, depending on
 * AdConfigCache.isBlack(). Before loading, it reuses the newest matching ad in the shared adPool,
 * which preloadInterstitialCoroutine also fills. Otherwise it launches the load on the
 * process-wide lifecycle scope. A pooled ad is removed after it is rendered, so that entry is not
 * handed out again.
 */
package app.ad2

import android.app.Activity
import android.view.ViewGroup
import android.widget.Toast
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.ad.core.AdCoreHolder
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import kotlinx.coroutines.launch
import java.util.WeakHashMap

object AdLoaders {

    /**
     * The scope comes from ProcessLifecycleOwner on first access, so launched loads are bound to
     * the app process rather than to the Activity that requested them.
     */
    val lifecycleScope: Lazy<LifecycleCoroutineScope> = lazy {
        ProcessLifecycleOwner.get().lifecycleScope
    }

    val scope: LifecycleCoroutineScope
        get() = lifecycleScope.value

    /**
     * Shared by every loader and by the preload coroutine. Lookups scan it from the end, so the
     * most recently added ad of a type wins.
     */
    val adPool: ArrayList<AdHandle> = ArrayList()
    /**
     * Keyed weakly by Activity, so an entry does not keep a finished Activity reachable.
     * ReleaseCallback also removes entries explicitly when a host releases.
     */
    val autoReleaseMap: WeakHashMap<Activity, app.ad2.AutoReleaseHost> = WeakHashMap()

    /**
     * 加载插屏广告
     */
    fun loadInterstitialAd(
        activity: Activity,
        onAdShow: () -> Unit = app.ad2.NoOpInterstitialShowCallback,
        onAdFinished: () -> Unit = app.ad2.NoOpInterstitialFinished,
        onAdLoaded: (AdHandle) -> Unit = app.ad2.NoOpAdLoadedCallback,
    ) {
        // Without an initialized core nothing is loaded, but onAdFinished still runs so the
        // caller's flow continues as if the ad had ended.
        if (!AdCoreHolder.isInitialized()) {

            logging.AdLog.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ")
            onAdFinished.invoke()

            return
        }

        // isBlack() selects the local interstitial loader and renderer; otherwise the
        // TtInterstitialAd path below is used.
        val shouldUseAd = !AdConfigCache.isBlack()
        if (!shouldUseAd) {

            logging.AdLog.log("CJAdSdk.AdLoad", "in black mode, start to load local InterstitialAd")
            val adLoader = interstitial.LocalAdLoader()
            val renderer = interstitial.LocalInsertAdShower(activity)
            val callbackWrapper = app.ad2.SimpleInterstitialListener(onAdShow, onAdFinished)

            // check cache
            var cachedAd = adPool.listIterator(adPool.size)
                .let {
                    // Walks backward from the end. With the pool [LocalInsertAd A, X,
                    // LocalInsertAd B], this returns B and stops.
                    var cachedAd: AdHandle? = null
                    while (it.hasPrevious()) {
                        val item = it.previous()
                        if (item is interstitial.LocalInsertAd) {

                            cachedAd = item
                            break
                        }
                    }
                    cachedAd
                }
            if (cachedAd != null) {

                logging.AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ")
                cachedAd = cachedAd as interstitial.LocalInsertAd
                // Order on a cache hit: notify onAdLoaded, render, then drop the ad from the pool
                // so the same entry is not reused.
                onAdLoaded.invoke(cachedAd)
                renderer.render(cachedAd, callbackWrapper)

                adPool.remove(cachedAd)
                return
            }

            logging.AdLog.log("CJAdSdk.AdLoad", "start to load ad . ")
            // On a miss, the coroutine receives the same loader, renderer, wrapper and
            // onAdFinished that a cache hit would have used.
            scope.launch(block = app.ad2.LocalInterstitialLoadCoroutine(adLoader, activity, onAdLoaded, renderer, callbackWrapper, null, onAdFinished))
            return
        }

        // Non-black path with the same cache-then-load sequence, but only TtInterstitialAd entries
        // in the pool qualify.
        val adLoader = interstitial.InterstitialAdLoader()
        val renderer = interstitial.InterstitialShower(activity)
        val callbackWrapper = app.ad2.InterstitialAdCallback(activity, onAdShow, onAdFinished)

        var cachedAd = adPool.listIterator(adPool.size)
            .let {
                var cachedAd: AdHandle? = null
                while (it.hasPrevious()) {
                    val item = it.previous()
                    if (item is interstitial.TtInterstitialAd) {

                        cachedAd = item
                        break
                    }
                }
                cachedAd
            }
        if (cachedAd != null) {

            logging.AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ")
            cachedAd = cachedAd as interstitial.TtInterstitialAd
            onAdLoaded.invoke(cachedAd)
            renderer.render(cachedAd, callbackWrapper)

            adPool.remove(cachedAd)
            return
        }

        logging.AdLog.log("CJAdSdk.AdLoad", "start to load ad . ")
        scope.launch(block = app.ad2.InsertAdLoadCoroutine(adLoader, activity, onAdLoaded, renderer, callbackWrapper, null, onAdFinished))
    }

    /**
     * 加载信息流广告
     */
    fun loadFeedAd(
        activity: Activity,
        adContainer: ViewGroup,
        onAdShown: (AdHandle, Int, Int) -> Unit = app.ad2.NoOpAdShown,
        onAdFinished: () -> Unit = app.ad2.NoOpAdFinished,
    ) {
        // Feed loading takes no onAdLoaded parameter, so the loaded callback here is always this
        // no-op.
        val onAdLoaded: (AdHandle) -> Unit = app.ad2.NoOpAdLoaded
        if (!AdCoreHolder.isInitialized()) {

            logging.AdLog.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ")
            onAdFinished.invoke()

            return
        }

        val isBlack = AdConfigCache.isBlack()
        if (isBlack) {

            logging.AdLog.log("CJAdSdk.AdLoad", "load local feed ad , isVip false, isBlack ${AdConfigCache.isBlack()}")
            // One AutoReleaseHost per Activity. getOrPut reuses an existing host and only creates
            // one, with ReleaseCallback, on the first black-mode feed load for that Activity.
            val autoReleaseHost = autoReleaseMap.getOrPut(activity) {
                app.ad2.AutoReleaseHost(activity, app.ad2.ReleaseCallback)
            }

            val adLoader = ad.feed.LocalFeedAdLoader()
            val renderer = ad.feed.LocalFeedAdRenderer(adContainer, activity)
            val callbackWrapper = app.ad2.InterstitialAdListener(onAdShown, autoReleaseHost, onAdFinished)

            // check cache
            var cachedAd: AdHandle? = null
            val it = adPool.listIterator(adPool.size)
            while (it.hasPrevious()) {
                val item = it.previous()
                // Only FeedBeanHolder entries are reused; pooled ads of other types stay in the
                // pool.
                if (item is ad.feed.FeedBeanHolder) {

                    cachedAd = item
                    break
                }
            }
            if (cachedAd != null) {

                logging.AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ")
                cachedAd = cachedAd as ad.feed.FeedBeanHolder
                onAdLoaded.invoke(cachedAd)
                renderer.render(cachedAd, callbackWrapper)

                adPool.remove(cachedAd)
                return
            }

            logging.AdLog.log("CJAdSdk.AdLoad", "start to load ad . ")
            scope.launch(block = app.ad2.FeedLoadCoroutine(adLoader, activity, onAdLoaded, renderer, callbackWrapper, null, onAdFinished))
            return
        }

        // AdSlotHost is built from the three callbacks and later invoked with the Activity and the
        // container.
        val renderer = app.ad2.AdSlotHost(onAdLoaded, onAdShown, onAdFinished)

        // If the container has not been laid out yet, the call is posted to the view's message
        // queue instead of running immediately.
        if (adContainer.isLaidOut) {
            renderer.invoke(activity, adContainer)
        } else {
            adContainer.post { renderer.invoke(activity, adContainer) }
        }

    }

    /**
     * 加载激励视频广告
     */
    fun loadVideoAd(
        activity: Activity,
        onAdShow: () -> Unit = app.ad2.NoOpAdShowCallback,
        onAdFinished: () -> Unit,
        onInvalid: (Int) -> Unit = app.ad2.NoOpInvalidCallback,
    ) {
        // An uninitialized core is reported through onInvalid with 0, not through onAdFinished.
        if (!AdCoreHolder.isInitialized()) {

            logging.AdLog.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ")
            onInvalid.invoke(0)

            return
        }

        // Here isBlack() selects RewardAdLoader, RewardAdShower and RewardAdListener. Otherwise
        // the LocalRewardAdLoader path with SplashAdCallback is used, and onAdShow is only passed
        // on in that second path.
        val canShowAd = !AdConfigCache.isBlack()
        if (!canShowAd) {

            logging.AdLog.log("CJAdSdk.AdLoad", "Ad will not load, isVip false, isBlack ${AdConfigCache.isBlack()}")
            val adLoader = reward.RewardAdLoader()
            val renderer = ui.RewardAdShower(activity)
            val callbackWrapper = app.ad2.RewardAdListener(onAdFinished, onInvalid)

            // check cache
            var cachedAd: AdHandle? = null
            val it = adPool.listIterator(adPool.size)
            while (it.hasPrevious()) {
                val item = it.previous()
                if (item is reward.RewardAd) {

                    cachedAd = item
                    break
                }
            }
            if (cachedAd != null) {

                logging.AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ")
                cachedAd = cachedAd as reward.RewardAd
                // Unlike the interstitial and splash paths, no loaded callback runs on a cache
                // hit; the ad is only rendered and removed.
                renderer.render(cachedAd, callbackWrapper)

                adPool.remove(cachedAd)
                return
            }

            logging.AdLog.log("CJAdSdk.AdLoad", "start to load ad . ")
            scope.launch(block = app.ad2.LocalRewardLoadCoroutine(adLoader, activity, renderer, callbackWrapper, null, onAdFinished, onInvalid))
            return
        }

        val adLoader = reward.LocalRewardAdLoader()
        val renderer = reward.LocalRewardAdShower(activity)
        // SplashAdCallback receives onAdShow, onAdFinished and onInvalid, and posts result codes
        // together with onAdFinished and onInvalid in a RewardResultRunnable.
        val callbackWrapper = app.ad2.SplashAdCallback(activity, onAdShow, onAdFinished, onInvalid)

        var cachedAd: AdHandle? = null
        val it = adPool.listIterator(adPool.size)
        while (it.hasPrevious()) {
            val item = it.previous()
            if (item is reward.LocalRewardAd) {

                cachedAd = item
                break
            }
        }
        if (cachedAd != null) {

            logging.AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ")
            cachedAd = cachedAd as reward.LocalRewardAd
            renderer.render(cachedAd, callbackWrapper)

            adPool.remove(cachedAd)
            return
        }

        logging.AdLog.log("CJAdSdk.AdLoad", "start to load ad . ")
        scope.launch(block = app.ad2.LocalRewardAdCoroutine(adLoader, activity, renderer, callbackWrapper, null, onAdFinished, onInvalid))
    }

    /**
     * 加载开屏广告
     */
    fun loadSplashAd(
        activity: Activity,
        adContainer: FrameLayout,
        fullScreen: Boolean,
        onAdLoaded: (AdHandle) -> Unit,
        onAdShow: () -> Unit,
        onAdFinished: () -> Unit,
    ) {
        // Same guard against an uninitialized core; onAdFinished is the only callback run.
        if (!AdCoreHolder.isInitialized()) {

            logging.AdLog.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ")
            onAdFinished.invoke()

            return
        }

        val shouldUseAd = !AdConfigCache.isBlack()
        if (!shouldUseAd) {

            logging.AdLog.log("CJAdSdk.AdLoad", "in black mode, start to load local SplashAd")
            val adLoader = app.splash.LocalSplashLoader()
            val renderer = app.splash.LocalSplashRenderer(activity, adContainer)
            val callbackWrapper = app.ad2.LocalSplashCallback(activity, onAdShow, onAdFinished)

            // check cache
            var cachedAd: AdHandle? = null
            val it = adPool.listIterator(adPool.size)
            while (it.hasPrevious()) {
                val item = it.previous()
                if (item is app.splash.LocalSplashAd) {

                    cachedAd = item
                    break
                }
            }
            // Cache hit and miss are an if/else here, and the shared return below ends the black
            // path either way.
            if (cachedAd != null) {

                logging.AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ")
                cachedAd = cachedAd as app.splash.LocalSplashAd
                onAdLoaded.invoke(cachedAd)
                renderer.render(cachedAd, callbackWrapper)

                adPool.remove(cachedAd)
            } else {

                logging.AdLog.log("CJAdSdk.AdLoad", "start to load ad . ")
                scope.launch(block = app.ad2.LocalSplashLoadCoroutine(adLoader, activity, onAdLoaded, renderer, callbackWrapper, null, onAdFinished))
            }
            return
        }

        // fullScreen and adContainer are passed to the loader as well as to the renderer.
        val adLoader = app.splash.CsjSplashLoader(fullScreen, adContainer)
        val renderer = app.splash.CsjSplashRenderer(adContainer)
        // With this wrapper, onAdShow runs when the ad is shown, and onAdFinished runs when it is
        // closed or fails to show, following InterstitialCallback's parameter order.
        val callbackWrapper = app.ad2.InterstitialCallback(activity, onAdShow, onAdFinished)

        var cachedAd: AdHandle? = null
        val it = adPool.listIterator(adPool.size)
        while (it.hasPrevious()) {
            val item = it.previous()
            if (item is app.splash.CsjSplashAdWrapper) {

                cachedAd = item
                break
            }
        }
        if (cachedAd != null) {

            logging.AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ")
            cachedAd = cachedAd as app.splash.CsjSplashAdWrapper
            onAdLoaded.invoke(cachedAd)
            renderer.render(cachedAd, callbackWrapper)

            adPool.remove(cachedAd)
        } else {

            logging.AdLog.log("CJAdSdk.AdLoad", "start to load ad . ")
            scope.launch {
                // Inline load. A success is cast to CsjSplashAdWrapper, reported and rendered
                // without entering adPool. A failure only calls onAdFinished, and a result that is
                // neither does nothing.
                val loadResult = adLoader.load(activity)
                if (loadResult is app.ad2.AdLoadResult.AdSuccess) {
                    val ad = loadResult.ad as app.splash.CsjSplashAdWrapper
                    onAdLoaded.invoke(ad)
                    renderer.render(ad, callbackWrapper)
                } else if (loadResult is app.ad2.AdLoadResult.AdFailure) {
                    onAdFinished.invoke()
                }
            }
        }
    }

    fun showMessage(activity: Activity, message: String?) {
        // Posted with runOnUiThread, so it can be called from any thread while the Toast is still
        // created on the main thread.
        activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }
    }

}
