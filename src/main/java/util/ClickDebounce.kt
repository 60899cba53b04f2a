package util

import android.view.View
import ext.click

/** Debounced clicks on a view, and a time throttle for actions with no view. */
object ClickDebounce {

    private var lastActionTime = 0L

    fun <T : View> click(view: T, debounceTime: Long, action: (T) -> Unit) = view.click(debounceTime, action)

    fun <T : View> setClickListener(view: T, debounceTime: Long, action: (T) -> Unit) = view.click(debounceTime, action)

    fun <T : View> setOnDebouncedClick(view: T, debounceTime: Long, action: (T) -> Unit) = view.click(debounceTime, action)

    fun <T : View> setThrottleClickListener(view: T, debounceTime: Long, action: (T) -> Unit) = view.click(debounceTime, action)

    fun <T : View> setOnThrottledClick(view: T, debounceTime: Long, action: (T) -> Unit) = view.click(debounceTime, action)

    /** Runs onAction unless it already ran within the last interval ms. */
    fun clickThrottle(interval: Long, onAction: () -> Unit) {
        val now = System.currentTimeMillis()
        if (now - lastActionTime >= interval) {
            lastActionTime = now
            onAction()
        }
    }
}
