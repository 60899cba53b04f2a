/*
 * Debounced click listeners: every other function here forwards to click, keeping its rule and 500
 * ms default.
 */
package ext

import android.view.View

/**
 * Sets a click listener that ignores clicks coming sooner than debounceTime ms after the last
 * one it took.
 */
fun <T : View> T.click(debounceTime: Long = 500L, action: (T) -> Unit) {
    // Kept so action gets the receiver typed as T rather than the plain View that onClick gets.
    val view = this
    setOnClickListener(object : View.OnClickListener {
        // Per listener, so each view times its taps alone; starting at 0 lets the first tap pass.
        private var last = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // With 500: taps at 1000, 1300 and 1600 ms run at 1000 and 1600; the dropped 1300
            // leaves last unchanged.
            if (now - last >= debounceTime) {
                last = now
                action(view)
            }
        }
    })
}

/**
 * Takes the gap as Int ms and widens it.
 */
fun <T : View> T.click(duration: Int, action: (T) -> Unit) = click(duration.toLong(), action)

fun <T : View> T.onClick(debounceTime: Long = 500L, action: (T) -> Unit) = click(debounceTime, action)

fun <T : View> T.onclick(debounceTime: Long = 500L, action: (T) -> Unit) = click(debounceTime, action)

fun <T : View> T.clickDebounce(debounceTime: Long = 500L, action: (T) -> Unit) = click(debounceTime, action)

fun <T : View> T.bindClick(debounceTime: Long = 500L, action: (T) -> Unit) = click(debounceTime, action)

fun <T : View> T.clickN2S(debounceTime: Long = 500L, action: (T) -> Unit) = click(debounceTime, action)

fun <T : View> T.clickWithDebounce(debounceTime: Long = 500L, action: (T) -> Unit) = click(debounceTime, action)

fun <T : View> T.debounceClick(debounceTime: Long = 500L, action: (T) -> Unit) = click(debounceTime, action)

fun <T : View> T.clickDelay(debounceTime: Long = 500L, action: (T) -> Unit) = click(debounceTime, action)

fun <T : View> T.setOnDebounceClickListener(debounceTime: Long = 500L, action: (T) -> Unit) = click(debounceTime, action)

fun <T : View> T.throttleClick(debounceTime: Long = 500L, action: (T) -> Unit) = click(debounceTime, action)

/**
 * Like the names above it, only a further name for click.
 */
fun <T : View> T.onDebouncedClick(debounceTime: Long = 500L, action: (T) -> Unit) = click(debounceTime, action)
