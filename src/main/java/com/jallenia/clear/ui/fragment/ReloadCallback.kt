/*
 * Reruns CacheLoader.load for the fragment when invoked, in its lifecycleScope rather than on
 * Dispatchers.IO.
 */
package com.jallenia.clear.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReloadCallback(private val fragment: DestroyFileFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch { CacheLoader.load(fragment) }
    }
}
