/*
 * Function object that starts VideoPageAdapterDeleteTask in the hosting VideoActivity's
 * lifecycleScope, so the task is cancelled with the activity. Any other container context throws
 * ClassCastException.
 */
package com.jallenia.clear.adapter

import androidx.lifecycle.lifecycleScope
import android.view.View
import android.view.ViewGroup
import com.jallenia.clear.ui.activity.VideoActivity
import kotlinx.coroutines.launch

class VideoPageDeleteAction(
    private val position: Int,
    private val view: View,
    private val container: ViewGroup,
    private val adapter: VideoPageAdapter
) : () -> Unit {
    override fun invoke() {
        (container.context as VideoActivity).lifecycleScope.launch { VideoPageAdapterDeleteTask(adapter, position, container, view).run() }
    }
}
