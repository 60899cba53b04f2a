/*
 * Records, per tab index, whether an interstitial ad has been shown, and resets that record each
 * time the whole app comes back to the foreground.
 */
package com.jallenia.clear

import android.util.SparseBooleanArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TabSwitchInsertAdViewModel : ViewModel() {
    val insertAdShown = SparseBooleanArray(5)
    var selectedTab = 0
    init {
        // 初始化App的生命周期观察者
        viewModelScope.launch {
            // The state flow emits the current state on collection, so a ViewModel created while
            // the app is already resumed resets at once; collection ends with viewModelScope.
            ProcessLifecycleOwner.get().lifecycle.currentStateFlow.collectLatest {
                if (it.isAtLeast(Lifecycle.State.RESUMED)) {
                    // 进入前台的处理逻辑
                    insertAdShown.clear()
                    // A negative selectedTab records no tab, so only the clear applies.
                    if (selectedTab >= 0) {
                        insertAdShown.put(selectedTab, false)
                    }
                }
            }
        }
    }
}
