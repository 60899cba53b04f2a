package app.ad2

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps the ads shown in an Activity and destroys them with it; onRelease then runs once.
 */
class AutoReleaseHost(
    private val activity: Activity,
    private val onRelease: (Activity) -> Unit,
) : LifecycleEventObserver {
    private val shownAds = ArrayList<AdHandle>()

    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    fun reportShown(ad: AdHandle) {
        shownAds.add(ad)
    }

    fun reportClosed(ad: AdHandle) {
        shownAds.remove(ad)
        ad.destroy()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        shownAds.forEach { it.destroy() }
        shownAds.clear()
        onRelease(activity)
    }
}
