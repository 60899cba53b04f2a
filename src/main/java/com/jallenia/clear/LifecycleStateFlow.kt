/*
 * Keeps one StateFlow per Lifecycle in a weak map, so repeated reads share one flow and one
 * observer.
 */
package com.jallenia.clear

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.WeakHashMap

private val stateFlows = WeakHashMap<Lifecycle, StateFlow<Lifecycle.State>>()

/** The lifecycle's state as a StateFlow (Lifecycle.currentStateFlow of lifecycle 2.7; the build has 2.6). */
val Lifecycle.currentStateFlow: StateFlow<Lifecycle.State>
    get() = synchronized(stateFlows) {
        stateFlows.getOrPut(this) {
            // Seeded with the current state; the observer copies currentState on every event, so
            // collectors see each change.
            MutableStateFlow(currentState).also { flow ->
                addObserver(LifecycleEventObserver { _, _ -> flow.value = currentState })
            }
        }
    }
