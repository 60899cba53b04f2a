package com.jallenia.clear.config

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.events.ListenerRegistry

/** Observes the process lifecycle: start = the app came to the foreground, stop = it left it. */
class ProcessLifecycleObserver : DefaultLifecycleObserver {
    var callback: ListenerRegistry.Listener? = null

    override fun onStart(owner: LifecycleOwner) {
        callback?.onForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        callback?.onBackground()
    }
}
