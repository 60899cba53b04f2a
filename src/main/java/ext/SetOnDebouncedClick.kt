package ext

import android.view.View

/** Same as click: a listener that ignores taps sooner than debounceTime ms after the last one. */
fun <T : View> T.setOnDebouncedClick(debounceTime: Long, action: (T) -> Unit) = click(debounceTime, action)
