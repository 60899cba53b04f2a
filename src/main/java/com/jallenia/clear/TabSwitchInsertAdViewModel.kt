package com.jallenia.clear

import android.util.SparseBooleanArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Tracks, per tab index, whether the insert ad has been shown since the app last came to the
 * foreground.
 */
class TabSwitchInsertAdViewModel : ViewModel() {
    val insertAdShown = SparseBooleanArray(5)
    var selectedTab = 0
    /**
     * Each return to RESUMED wipes all tabs. Only the current tab gets an explicit false entry; a
     * negative selectedTab leaves the map empty.
     */
    private val appStateObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // 进入前台的处理逻辑
            insertAdShown.clear()
            if (selectedTab >= 0) {
                insertAdShown.put(selectedTab, false)
            }
        }
    }

    init {
        // 初始化App的生命周期观察者
        ProcessLifecycleOwner.get().lifecycle.addObserver(appStateObserver)
    }

    override fun onCleared() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appStateObserver)
    }
}
